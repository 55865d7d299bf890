/*
 * Player-count modes, each with a stored id, a display text and pNum, its seat count of 4 or 3.
 * The other property switches between the two modes, and fromId falls back to FOUR for unknown
 * ids.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

enum class GameMode(val id: String, val text: StringResource, val pNum: Int) {
    FOUR("GameMode_Four", ResStringResource(R.string.four_players_mahjong), 4),
    THREE("GameMode_Three", ResStringResource(R.string.three_players_mahjong), 3),
    ;

    fun is4Mah(): Boolean = this == FOUR

    val other: GameMode get() = when(this) {
        FOUR -> THREE
        THREE -> FOUR
    }

    companion object {
        fun fromId(of: String): GameMode {
            for (mode in values()) {
                if (mode.id == of) return mode
            }
            return FOUR
        }
    }
}
