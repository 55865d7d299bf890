package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * Converts plusCount over kyokuCount into a percentage, computed once and used both as the plot
 * value and, alongside both counts, in the header.
 */
data class PlusRateData(val plusCount: Int, val kyokuCount: Int) : Plottable{
    override val type = ResultPlayerDetailItem.PLUS_RATE
    /**
     * For example, 9 of 30 kyoku gives 9.0 / 30 * 100 = 30.0.
     */
    val rate = plusCount.toDouble() / kyokuCount * 100

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_plus_rate_header,
                rate.toString(3), plusCount, kyokuCount)
    }
}
