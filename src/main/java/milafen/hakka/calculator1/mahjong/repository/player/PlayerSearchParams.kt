/*
 * Holds search criteria for player queries, and every field defaults to null.
 */
package milafen.hakka.calculator1.mahjong.repository.player

data class PlayerSearchParams(
    val id: String? = null,
    val name: String? = null,
    val mustNotId: String? = null
)
