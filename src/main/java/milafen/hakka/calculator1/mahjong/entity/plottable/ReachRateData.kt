/*
 * Expresses reachCount as a percentage of kyokuCount, fixed at construction and reused for
 * plotting and for the header with both counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class ReachRateData(val reachCount: Int, val kyokuCount: Int) : Plottable{
    override val type = ResultPlayerDetailItem.REACH_RATE
    /**
     * Because this val is initialised from constructor parameters, a copy() made with new counts
     * recomputes it.
     */
    val rate = reachCount.toDouble() / kyokuCount * 100

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_reach_rate_header,
                rate.toString(3), reachCount, kyokuCount)
    }
}
