/*
 * Holds optional id and group-name filters, both defaulting to null.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

data class GroupSearchParams(
    val id: String? = null,
    val groupName: String? = null,
)
