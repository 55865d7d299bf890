/*
 * Maps a boolean to one of two string resources: boolean_yukou for true and boolean_mukou for
 * false.
 */
package milafen.hakka.calculator1.mahjong.extension

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

fun Boolean.printValidOrInvalid(): StringResource {
    return if (this) ResStringResource(R.string.boolean_yukou) else ResStringResource(R.string.boolean_mukou)
}
