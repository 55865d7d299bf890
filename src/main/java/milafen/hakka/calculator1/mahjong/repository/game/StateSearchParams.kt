/*
 * Bundles criteria and a sort flag for querying state records, down to player status, kyoku type
 * and a minus-kyoku flag.
 */
package milafen.hakka.calculator1.mahjong.repository.game

import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType

/**
 * Only isCompetitorTsumo is non-nullable, and it defaults to false rather than null.
 */
data class StateSearchParams(
  val playerIds: List<String>? = null,
  val gameIds: List<String>? = null,
  val kyokuId: String? = null,
  val gameSearchParams: GameSearchParams? = null,
  val sortStartDate: Boolean? = null,
  val playerStatus: GameDetailResultCalculator.ParentCondition? = null,
  val isMinusKyoku: Boolean? = null,
  val kyokuType: KyokuType? = null,
  val isCompetitorTsumo: Boolean = false
)
