/*
 * Reports wins made while dama as a percentage of all wins. The plot reads the rate, and the
 * header shows the rate with both raw counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HoraDamaRateData(
    val damaCount: Int,
    val horaCount: Int
) : Plottable {

    /**
     * Percent computed in Double, e.g. 3 dama wins of 12 gives 25.0. Zero wins yields NaN or
     * Infinity, not an exception.
     */
    val rate: Double = damaCount.toDouble() / horaCount * 100

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HORA_DAMA_RATE

    override fun plotValue(): Double {
        return rate
    }

    /**
     * The formatted rate comes first, then damaCount and horaCount, so the header shows the ratio
     * behind the percentage.
     */
    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.plottable_hora_when_dama_rate_header,
            rate.toString(3),
            damaCount,
            horaCount
        )
    }
}
