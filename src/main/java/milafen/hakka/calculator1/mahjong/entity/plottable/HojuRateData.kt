/*
 * Expresses hojuCount as a percentage of kyokuCount for charting. plotValue returns the stored
 * rate, and headerText passes rate.toString(3) plus both counts to a string resource.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HojuRateData(val hojuCount: Int, val kyokuCount: Int) : Plottable {

    /**
     * This is a body property, so the generated equals and toString ignore it and compare only the
     * two counts. For example, 2 of 10 gives 20.0.
     */
    val rate = hojuCount.toDouble() / kyokuCount.toDouble() * 100

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HOJU_RATE

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {

        return ResStringResource.create(
            R.string.plottable_hoju_rate_header,
            rate.toString(3), hojuCount, kyokuCount
        )
    }
}
