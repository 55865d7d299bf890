/*
 * Three player states, each with one predicate testing equality with that entry.
 */
package milafen.hakka.calculator1.mahjong.myEnum

enum class PlayerStatus() {
    REACH, FURO, DAMA;

    fun isDama(): Boolean {
        return this == DAMA
    }

    fun isFuro(): Boolean {
        return this == FURO
    }

    fun isReach(): Boolean {
        return this == REACH
    }
}
