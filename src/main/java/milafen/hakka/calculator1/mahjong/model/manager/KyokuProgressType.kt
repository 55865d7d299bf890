package milafen.hakka.calculator1.mahjong.model.manager

/**
 * Private to this file, so nothing outside this file can use it.
 */
private enum class KyokuProgressType {
    INCREASE, KEEP
}
