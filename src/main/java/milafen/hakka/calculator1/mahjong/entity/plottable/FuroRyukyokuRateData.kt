/*
 * Gives a plottable percentage of furoRyukyokuCount over furoCount, computed once and reused by
 * plotValue and headerText.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class FuroRyukyokuRateData(val furoRyukyokuCount: Int, val furoCount: Int): Plottable {
    override val type: ResultPlayerDetailItem
        get() {
            return ResultPlayerDetailItem.FURO_RYUKYOKU_RATE
        }

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        // The header gets the rate formatted by the toString(3) extension, followed by the
        // numerator and denominator counts.
        return ResStringResource.create(R.string.plottable_furo_ryukyoku_rate_header, rate.toString(3), furoRyukyokuCount, furoCount)
    }

    /**
     * 3 over 15 gives 20.0; a furoCount of 0 gives Infinity, or NaN when furoRyukyokuCount is also
     * 0.
     */
    val rate: Double = furoRyukyokuCount.toDouble() / furoCount * 100
}
