/*
 * Expresses hojuDamaCount as a percentage of hojuCount for plotting, with the header pairing the
 * formatted rate with both counts it came from.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HojuDamaRateData(
    val hojuDamaCount: Int,
    val hojuCount: Int,
) : Plottable {
    override val type: ResultPlayerDetailItem = ResultPlayerDetailItem.HOJU_DAMA_RATE

    /**
     * E.g. 3 of 12 gives 0.25 * 100 = 25.0; since the division is in Double, a zero hojuCount
     * yields NaN or Infinity rather than throwing.
     */
    val rate = (hojuDamaCount.toDouble() / hojuCount.toDouble()) * 100

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.plottable_hoju_when_dama_rate_header,
            rate.toString(3),
            hojuDamaCount,
            hojuCount,
        )
    }
}
