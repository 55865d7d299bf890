/*
 * Stored ids for the two game types; fromId returns NORMAL_GAME when the id matches neither
 * constant.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

enum class GameType(val id: String) {
    ONLY_SCORE_INPUT("scoreOnly"),
    NORMAL_GAME("normal"),
    ;

    companion object {
        fun fromId(of: String): GameType {
            for (type in values()) {
                if (type.id == of) return type
            }
            return NORMAL_GAME
        }
    }
}
