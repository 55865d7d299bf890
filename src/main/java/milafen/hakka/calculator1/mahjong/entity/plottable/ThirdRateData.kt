/*
 * Gives third-place finishes as a percentage of games, for plotting and for a header that shows
 * only the percent.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class ThirdRateData(
    val thirdCount: Int,
    val gameCount: Int
) : Plottable {

    /**
     * For example 5 thirds in 20 games gives 25.0. A gameCount of 0 yields NaN or Infinity rather
     * than an exception.
     */
    val rate = (thirdCount.toDouble() / gameCount) * 100

    override val type get() = ResultPlayerDetailItem.THIRD_RATE

    override fun plotValue(): Double = rate

    override fun headerText(): StringResource {
        // The counts are left out; only the formatted rate fills the percent resource.
        return ResStringResource.create(R.string.percent_string_with_unit, rate.toString(3))
    }
}
