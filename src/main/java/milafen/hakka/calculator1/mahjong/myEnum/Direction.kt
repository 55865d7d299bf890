/*
 * Maps the four seat directions to a string resource, a stored string and an order index from 0 to
 * 3. On top of that it provides seat arithmetic that depends on GameMode. In modes other than
 * FOUR, stepping around the table never reaches NORTH, and dice values wrap by the mode's player
 * count.
 */
package milafen.hakka.calculator1.mahjong.myEnum

import android.content.res.Resources
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * id and text point to the same string resource, realmStr is the stored form matched by
 * fromRealmId, and order drives isKami, isShimo and getDistance.
 */
enum class Direction(val id: Int, val realmStr: String, val order: Int, val text: StringResource) {

    EAST(R.string.enum_direction_east, "東", 0, ResStringResource(R.string.enum_direction_east)),
    SOUTH(R.string.enum_direction_south, "南", 1, ResStringResource(R.string.enum_direction_south)),
    WEST(R.string.enum_direction_west, "西", 2, ResStringResource(R.string.enum_direction_west)),
    NORTH(R.string.enum_direction_north, "北", 3, ResStringResource(R.string.enum_direction_north));

    fun toString(res: Resources): String = res.getString(id)

    fun previous(mode: GameMode): Direction = when (this) {
        EAST -> SOUTH
        SOUTH -> WEST
        // Outside FOUR mode, WEST maps back to EAST, so the cycle stays among three seats.
        WEST -> if (mode == GameMode.FOUR) NORTH else EAST
        NORTH -> EAST
    }

    fun following(mode: GameMode): Direction = when (this) {
        // In FOUR mode EAST maps to NORTH; otherwise it maps to WEST, giving the three-seat cycle
        // EAST, WEST, SOUTH.
        EAST -> if (mode == GameMode.FOUR) NORTH else WEST
        SOUTH -> EAST
        WEST -> SOUTH
        NORTH -> WEST
    }

    fun isKami(compareWith: Direction): Boolean {
        // 比較対象の order が大きいとき true
        return order < compareWith.order
    }

    fun isShimo(compareWith: Direction): Boolean {
        return order > compareWith.order
    }

    /**
     * Counts steps from this to from modulo 4. For example, this WEST (2) and from EAST (0) give
     * -2, which wraps to 2. The mode is not considered.
     */
    fun getDistance(from: Direction): Int {
        val difference: Int = from.order - this.order
        return if (difference < 0) difference + 4 else difference
    }

    companion object {
        /**
         * An unmatched string throws Resources.NotFoundException, whereas fromOrder silently falls
         * back to EAST.
         */
        fun fromRealmId(of: String): Direction {
            return values().find { it.realmStr == of }
                ?: throw Resources.NotFoundException("Direction")
        }
        fun fromOrder(of: Int): Direction = values().find { it.order == of } ?: EAST
        fun fromDiceValue(v: Int, mode: GameMode): Direction =
            when (v % mode.pNum) {
                0 -> { if (mode == GameMode.FOUR) NORTH else WEST }
                1 -> EAST
                2 -> SOUTH
                3 -> WEST
                else -> EAST
            }
        fun getValidDirections(mode: GameMode): Array<Direction> =
            when (mode) {
                GameMode.FOUR -> arrayOf(EAST, SOUTH, WEST, NORTH)
                GameMode.THREE -> arrayOf(EAST, SOUTH, WEST)
            }
    }
}
