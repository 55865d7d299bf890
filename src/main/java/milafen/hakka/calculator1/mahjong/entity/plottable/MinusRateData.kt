/*
 * Reports how often a player's result was a minus, as a percentage of kyoku played. The plot and
 * header use the same precomputed rate.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class MinusRateData(
    val minusCount: Int,
    val kyokuCount: Int
) : Plottable {

    /**
     * Uses kyoku as the denominator, e.g. 5 minus results in 20 kyoku gives 25.0. Zero kyoku
     * yields NaN or Infinity.
     */
    val rate: Double = minusCount.toDouble() / kyokuCount * 100

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.MINUS_RATE

    override fun plotValue(): Double {
        return rate
    }

    /**
     * The header shows the formatted rate, then minusCount and kyokuCount.
     */
    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.plottable_minus_rate_header,
            rate.toString(3),
            minusCount,
            kyokuCount
        )
    }
}
