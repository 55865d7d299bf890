package milafen.hakka.calculator1.mahjong.extension

/**
 * Kinds of date/time display formats.
 */
enum class SymbolType {
    /**
     * Renaming an entry changes its name() string.
     */
    Y,
    YM,
    YMD,
    YMDHM,
    HM,
    CUSTOM
}
