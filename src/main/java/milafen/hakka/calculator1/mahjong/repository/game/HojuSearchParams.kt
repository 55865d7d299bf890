/*
 * Holds criteria for fetchHojuCopyBlocking, all nullable and defaulting to null; gameSearchParams
 * nests a full GameSearchParams beside the player and game id lists.
 */
package milafen.hakka.calculator1.mahjong.repository.game

import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.myEnum.PlayerStatus

data class HojuSearchParams(
    val playerIds: List<String>? = null,
    val gameIds: List<String>? = null,
    val gameSearchParams: GameSearchParams? = null,
    val playerStatus: GameDetailResultCalculator.ParentCondition? = null,
    val connectedStates: Boolean? = null,
    val competitorStatus: PlayerStatus? = null
)
