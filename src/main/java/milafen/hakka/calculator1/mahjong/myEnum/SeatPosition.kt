/*
 * Models four seats plus NONE, each with a string id, a numeric index and a display label. fromId
 * and fromIndex turn stored values back into seats, and next and previous step around the four
 * seats.
 */
package milafen.hakka.calculator1.mahjong.myEnum

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * index runs BOTTOM 0, RIGHT 1, TOP 2, LEFT 3. NONE uses 5, which fromIndex also maps back to
 * NONE.
 */
enum class SeatPosition(val realmId: String, val index: Int, val text: StringResource) {
    TOP("SeatPosition_Top", 2, ResStringResource(R.string.seat_pos_top)),
    LEFT("TSeatPosition_Left", 3, ResStringResource(R.string.seat_pos_left)),
    BOTTOM("SeatPosition_Bottom", 0, ResStringResource(R.string.seat_pos_bottom)),
    RIGHT("SeatPosition_Right", 1, ResStringResource(R.string.seat_pos_right)),
    NONE("SeatPosition_None", 5, ResStringResource(R.string.seat_pos_none))
    ;

    companion object {
        fun fromId(of: String): SeatPosition {
            SeatPosition.values().forEach { pos ->
                if (pos.realmId == of) {
                    return pos
                }
            }
            // Any id that matches no realmId falls back to LEFT, not NONE.
            return LEFT
        }

        fun fromIndex(of: Int): SeatPosition {
            return when (of) {
                0 -> BOTTOM
                1 -> RIGHT
                2 -> TOP
                3 -> LEFT
                else -> NONE
            }
        }
    }

    /**
     * Steps by index 2 to 3 to 0 to 1 and back to 2, that is (index + 1) mod 4. previous is the
     * exact inverse, and NONE maps to itself in both.
     */
    fun next(): SeatPosition {
        return when (this) {
            TOP -> LEFT
            LEFT -> BOTTOM
            BOTTOM -> RIGHT
            RIGHT -> TOP
            NONE -> NONE
        }
    }

    fun previous(): SeatPosition {
        return when (this) {
            TOP -> RIGHT
            LEFT -> TOP
            BOTTOM -> LEFT
            RIGHT -> BOTTOM
            NONE -> NONE
        }
    }
}
