/*
 * Expresses reachRyukyokuCount as a percentage of reachCount, computed once and shared by the plot
 * value and the header, which also shows both raw counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class ReachRyukyokuRateData(val reachRyukyokuCount: Int, val reachCount: Int) : Plottable{
    override val type = ResultPlayerDetailItem.REACH_RYUKYOKU_RATE
    /**
     * Example: 2 of 8 reaches gives 2.0 / 8 * 100 = 25.0.
     */
    val rate = reachRyukyokuCount.toDouble() / reachCount * 100

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_reach_ryukyoku_rate_header,
                rate.toString(3), reachRyukyokuCount, reachCount)
    }
}
