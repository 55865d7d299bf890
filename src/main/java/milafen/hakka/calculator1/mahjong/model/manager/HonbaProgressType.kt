/*
 * Declares four constants for honba progress, with no fields or behavior.
 */
package milafen.hakka.calculator1.mahjong.model.manager

enum class HonbaProgressType {
    INCREASE, ZERO, KEEP, TWO_INCREASE;
}
