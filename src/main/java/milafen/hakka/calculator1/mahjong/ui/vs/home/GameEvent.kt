/*
 * A closed set of game-flow events: five carry no data, and ShouldCheckYakitori carries a list of
 * AOChange values.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.home

import milafen.hakka.calculator1.mahjong.entity.AOChange

sealed class GameEvent {
    object ShouldCheckOyanagare : GameEvent()
    object ShouldCheckAgariyame : GameEvent()
    class ShouldCheckYakitori(val changes: List<AOChange>) : GameEvent()
    object ShouldCheckHakoshitaBonus : GameEvent()
    object ShouldCheckEndGame : GameEvent()
    object JustProgress : GameEvent()
}
