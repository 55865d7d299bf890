/*
 * Computes the percentage of a player's calls that ended in a win. The denominator is the call
 * count, not the game count. The header shows the rate alongside both raw counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class FuroHoraRateData(
    val furoHoraCount: Int,
    val furoCount: Int,
) : Plottable {
    /**
     * For example, 3 wins over 12 calls gives 25.0. Zero calls gives NaN or infinity, not an
     * exception.
     */
    val rate = furoHoraCount.toDouble() / furoCount.toDouble() * 100.0

    override val type get() = ResultPlayerDetailItem.FURO_HORA_RATE

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        // The formatted rate comes first, followed by the win count and then the call count. The
        // header resource reads its format arguments in that order.
        return ResStringResource.create(
            R.string.plottable_furo_hora_rate_header,
            rate.toString(3),
            furoHoraCount,
            furoCount
        )
    }
}
