/*
 * Bundles optional criteria and sort flags for querying kyoku records; every field defaults to
 * null, so a caller names only the criteria it needs.
 */
package milafen.hakka.calculator1.mahjong.repository.game

import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.realm.GameObject

data class KyokuSearchParams(
  val id: String? = null,
  val game: GameObject? = null,
  val index: Int? = null,
  val parentCondition: GameDetailResultCalculator.ParentCondition? = null,
  val gameIds: List<String>? = null,
  val gameSearchParams: GameSearchParams? = null,
  val sortByIndex: Boolean? = null,
  val sortStartDate: Boolean? = null
)
