/*
 * Computes the percentage of a player's calls that led to a deal-in. The denominator is the call
 * count, not the game count. The header shows the rate alongside both raw counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class FuroHojuRateData(
    val furoHojuCount: Int,
    val furoCount: Int,
) : Plottable {
    /**
     * For example, 2 deal-ins over 8 calls gives 25.0. Zero calls gives NaN or infinity, not an
     * exception.
     */
    val rate = furoHojuCount.toDouble() / furoCount.toDouble() * 100.0

    override val type get() = ResultPlayerDetailItem.FURO_HOJU_RATE

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        // The formatted rate comes first, followed by the numerator and then the denominator. The
        // header resource reads its format arguments in that order.
        return ResStringResource.create(
            R.string.plottable_furo_hoju_rate_header,
            rate.toString(3),
            furoHojuCount,
            furoCount
        )
    }
}
