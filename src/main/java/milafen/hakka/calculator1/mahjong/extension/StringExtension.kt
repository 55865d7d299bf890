/*
 * String helpers: toInt removes every occurrence of the separator before parsing, so "1,000" with
 * "," gives 1000. toStringResource wraps the text in a StringResource.
 */
package milafen.hakka.calculator1.mahjong.extension

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

fun String.toInt(exceptSeparatorOf: String): Int = replace(exceptSeparatorOf, "").toInt()

fun String.toStringResource(): StringResource = ResStringResource.create(R.string.inputStringResource, this)
