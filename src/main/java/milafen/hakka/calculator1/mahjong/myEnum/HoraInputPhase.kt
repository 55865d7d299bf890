/*
 * Two input steps, HAN and FU, with no data attached.
 */
package milafen.hakka.calculator1.mahjong.myEnum

enum class HoraInputPhase {
    HAN, FU
}
