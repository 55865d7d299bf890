/*
 * Reports wins made after calling (furo) as a percentage of all wins. The plot uses that rate, and
 * the header pairs it with the two counts it came from.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HoraFuroRateData(
    val furoHoraCount: Int,
    val horaCount: Int
) : Plottable {

    /**
     * Computed once at construction, e.g. 5 furo wins of 20 gives 25.0. A horaCount of 0 gives NaN
     * or Infinity because the division is done in Double.
     */
    val rate: Double = furoHoraCount.toDouble() / horaCount * 100

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HORA_FURO_RATE

    override fun plotValue(): Double {
        return rate
    }

    /**
     * The header arguments are the formatted rate, then the furo win count and the total win
     * count.
     */
    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.plottable_hora_when_furo_rate_header,
            rate.toString(3),
            furoHoraCount,
            horaCount
        )
    }
}
