/*
 * Expresses hojuCountWhenCompetitorReach as a percentage of hojuCount for plotting; plotValue
 * gives the bare rate, while the header shows the formatted rate together with both counts it came
 * from.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HojuCompetitorReachRateData(
    val hojuCountWhenCompetitorReach: Int,
    val hojuCount: Int,
) : Plottable {
    override val type: ResultPlayerDetailItem = ResultPlayerDetailItem.HOJU_COMPETITOR_REACH_RATE

    /**
     * Percentage, not fraction: 1 of 4 gives 0.25 * 100 = 25.0; a zero hojuCount gives NaN or
     * Infinity.
     */
    val rate = (hojuCountWhenCompetitorReach.toDouble() / hojuCount.toDouble()) * 100

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.plottable_hoju_when_competitor_reach_rate_header,
            rate.toString(3),
            hojuCountWhenCompetitorReach,
            hojuCount,
        )
    }
}
