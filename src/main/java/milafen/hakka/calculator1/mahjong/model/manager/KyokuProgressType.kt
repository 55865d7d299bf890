package milafen.hakka.calculator1.mahjong.model.manager

/**
 * Options for how the kyoku moves on to the next hand.
 */
enum class KyokuProgressType {
    INCREASE, KEEP
}
