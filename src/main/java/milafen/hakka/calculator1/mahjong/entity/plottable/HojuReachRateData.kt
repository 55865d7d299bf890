/*
 * Expresses reachHojuCount as a percentage of hojuCount for charting. plotValue returns the rate
 * fixed at construction, and headerText formats it with toString(3) alongside both counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HojuReachRateData(val reachHojuCount: Int, val hojuCount: Int) : Plottable {

    /**
     * For example, 1 and 4 give 25.0. A hojuCount of 0 gives NaN when reachHojuCount is also 0,
     * and Infinity otherwise.
     */
    val rate = reachHojuCount.toDouble() / hojuCount.toDouble() * 100

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HOJU_REACH_RATE

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.plottable_hoju_when_reach_rate_header,
            rate.toString(3), reachHojuCount, hojuCount
        )
    }
}
