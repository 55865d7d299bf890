/*
 * Reports wins as a percentage of kyoku played. The same precomputed rate feeds both the plot and
 * the header, which also lists the two raw counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HoraRateData(
    val horaCount: Int,
    val kyokuCount: Int
) : Plottable {

    /**
     * Uses kyoku, not wins, as the denominator, e.g. 6 wins in 24 kyoku gives 25.0. Zero kyoku
     * gives NaN or Infinity rather than an exception.
     */
    val rate: Double = horaCount.toDouble() / kyokuCount * 100

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HORA_RATE

    override fun plotValue(): Double {
        return rate
    }

    /**
     * The rate is passed as formatted text, while horaCount and kyokuCount are passed as plain
     * Ints.
     */
    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.plottable_hora_rate_header,
            rate.toString(3),
            horaCount,
            kyokuCount
        )
    }
}
