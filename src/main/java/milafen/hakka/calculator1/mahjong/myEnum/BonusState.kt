/*
 * Three bonus states, declared with no data or behaviour attached.
 */
package milafen.hakka.calculator1.mahjong.myEnum

enum class BonusState {
    GET, PAY, DEFAULT;
}
