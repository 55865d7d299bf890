/*
 * Holds criteria for querying results, where player ids are the only required field.
 */
package milafen.hakka.calculator1.mahjong.repository.game

data class ResultSearchParams(
  val playerIds: List<String>,
  val gameIds: List<String> = emptyList(),
  val gameSearchParams: GameSearchParams? = null,
  val sortStartDate: Boolean? = null
)
