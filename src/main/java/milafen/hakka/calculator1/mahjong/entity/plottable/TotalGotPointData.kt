/*
 * Wraps a player's total points as a Plottable tagged TOTAL_GOT_POINT: the plot value is the sum
 * itself, and the header shows it through the toString(3) extension, fixed at three decimal
 * places.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class TotalGotPointData(val sumPoint: Double) : Plottable {
    override val type get() = ResultPlayerDetailItem.TOTAL_GOT_POINT
    override fun plotValue(): Double = sumPoint
    override fun headerText(): StringResource = ResStringResource.create(R.string.plottable_total_got_point_header, sumPoint.toString(3))
}
