/*
 * Turns reachHojuCount and reachCount into a percentage at construction, and the same value is
 * plotted and formatted into the header next to both counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class ReachHojuRateData(val reachHojuCount: Int, val reachCount: Int) : Plottable{
    override val type = ResultPlayerDetailItem.REACH_HOJU_RATE
    /**
     * A zero reachCount makes this Double division return NaN or Infinity instead of throwing.
     */
    val rate = reachHojuCount.toDouble() / reachCount * 100

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_reach_hoju_rate_header,
                rate.toString(3), reachHojuCount, reachCount)
    }
}
