/*
 * Gives a plottable meld rate: one percentage, fixed at construction, serves as both the graph
 * value and the header figure.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class FuroRateData(val furoCount: Int, val kyokuCount: Int): Plottable {
    override val type: ResultPlayerDetailItem
        get() {
            return ResultPlayerDetailItem.FURO_RATE
        }

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        // Header arguments in order: the rate formatted by the toString(3) extension, then the two
        // raw counts.
        return ResStringResource.create(R.string.plottable_furo_rate_header, rate.toString(3), furoCount, kyokuCount)
    }

    /**
     * This is a body property, so equality ignores it; 12 furo over 40 kyoku gives 30.0, and a
     * kyokuCount of 0 gives Infinity, or NaN if furoCount is also 0.
     */
    val rate: Double = furoCount.toDouble() / kyokuCount * 100
}
