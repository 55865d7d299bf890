/*
 * Records players, field and kyoku together; create copies each player and the field via copy()
 * but keeps the given kyoku reference.
 */
package milafen.hakka.calculator1.mahjong.entity

import milafen.hakka.calculator1.mahjong.realm.KyokuObject

class ProgressRecord(
        var players: List<Player> = mutableListOf(),
        var field: Field = Field(),
        var kyoku: KyokuObject = KyokuObject()
) {
    companion object {
        fun create(players: List<Player>, field: Field, kyoku: KyokuObject): ProgressRecord {
            // Keeps input order; empty input gives empty list.
            val playersCopy: MutableList<Player> = mutableListOf()
            players.forEach { playersCopy.add(it.copy()) }
            return ProgressRecord(playersCopy, field.copy(), kyoku)
        }
    }
}
