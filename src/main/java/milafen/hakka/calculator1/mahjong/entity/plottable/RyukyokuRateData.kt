/*
 * Expresses draws as a percentage of all hands, for plotting and for a header that shows only the
 * percent.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class RyukyokuRateData(
    val ryukyokuCount: Int,
    val kyokuCount: Int
) : Plottable {

    /**
     * For example 4 draws in 20 hands gives 20.0. A kyokuCount of 0 makes the Double division
     * return NaN or Infinity rather than throw.
     */
    val rate = (ryukyokuCount.toDouble() / kyokuCount) * 100

    override val type get() = ResultPlayerDetailItem.RYUKYOKU_RATE

    override fun plotValue(): Double = rate

    override fun headerText(): StringResource {
        // Only the formatted rate reaches this resource; the raw counts are not shown.
        return ResStringResource.create(R.string.percent_string_with_unit, rate.toString(3))
    }
}
