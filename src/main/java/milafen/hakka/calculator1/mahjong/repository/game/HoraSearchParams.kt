/*
 * Bundles the criteria for a hora search: required player and game id lists, plus optional game,
 * parent-condition, tsumo and connected-state filters that default to null.
 */
package milafen.hakka.calculator1.mahjong.repository.game

import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator

data class HoraSearchParams(
    val playerIds: List<String>,
    val gameIds: List<String>,
    val gameSearchParams: GameSearchParams? = null,
    val playerStatus: GameDetailResultCalculator.ParentCondition? = null,
    val isTsumo: Boolean? = null,
    val connectedStates: Boolean? = null,
)
