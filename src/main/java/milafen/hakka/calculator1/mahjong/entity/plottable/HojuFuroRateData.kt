/*
 * Expresses furoHojuCount as a percentage of hojuCount for charting. plotValue returns the rate
 * computed once at construction, and headerText fills a string resource with rate.toString(3) and
 * both raw counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HojuFuroRateData(val furoHojuCount: Int, val hojuCount: Int) : Plottable {

    /**
     * Dividing as Double keeps the fraction, so 3 and 12 give 25.0. A hojuCount of 0 gives NaN or
     * Infinity rather than an exception.
     */
    val rate = furoHojuCount.toDouble() / hojuCount.toDouble() * 100

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HOJU_FURO_RATE

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.plottable_hoju_when_furo_rate_header,
            rate.toString(3), furoHojuCount, hojuCount
        )
    }
}
