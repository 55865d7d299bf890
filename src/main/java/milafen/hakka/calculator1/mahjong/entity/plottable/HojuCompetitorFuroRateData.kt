/*
 * Expresses hojuCountWhenCompetitorFuro as a percentage of hojuCount for plotting; plotValue gives
 * the bare rate, while the header shows the formatted rate together with both counts it came from.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HojuCompetitorFuroRateData(
    val hojuCountWhenCompetitorFuro: Int,
    val hojuCount: Int,
) : Plottable {
    override val type: ResultPlayerDetailItem = ResultPlayerDetailItem.HOJU_COMPETITOR_FURO_RATE

    /**
     * Percentage, not fraction: 3 of 6 gives 0.5 * 100 = 50.0; a zero hojuCount gives NaN or
     * Infinity.
     */
    val rate = (hojuCountWhenCompetitorFuro.toDouble() / hojuCount.toDouble()) * 100

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.plottable_hoju_when_competitor_furo_rate_header,
            rate.toString(3),
            hojuCountWhenCompetitorFuro,
            hojuCount,
        )
    }
}
