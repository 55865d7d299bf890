/*
 * Each statistic supplies a plot value and header text, while its title, and by default its graph
 * description, come from its detail item type.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.StringResource

interface Plottable{
    val type: ResultPlayerDetailItem
    val titleText get() = type.title
    fun plotValue(): Double
    fun graphDescription(): StringResource = titleText
    fun headerText(): StringResource
}
