/*
 * Two win styles, each with a stored string and display text. fromId maps a stored string back to
 * an entry and returns TSUMO for anything unmatched.
 */
package milafen.hakka.calculator1.mahjong.myEnum

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

enum class HoraStyle(val realmId: String, val text: StringResource) {

    TSUMO("ツモ", ResStringResource(R.string.enum_hora_style_text_tsumo)),
    RON("ロン", ResStringResource(R.string.enum_hora_style_text_ron));

    companion object {
        fun fromId(id: String): HoraStyle {
            val result = values().find { it.realmId == id }
            return result ?: TSUMO
        }
    }
}
