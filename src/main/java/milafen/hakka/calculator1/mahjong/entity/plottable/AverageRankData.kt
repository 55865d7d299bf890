/*
 * Averages a sum of ranks over a game count, giving a player's mean finishing place. Both the
 * chart value and the header read that one stored number.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class AverageRankData(
    val sumRank: Int,
    val gameCount: Int,
) : Plottable {
    /**
     * For example, ranks 1, 2, 4 and 3 sum to 10, and 10 over 4 games gives 2.5. Zero games gives
     * NaN or infinity.
     */
    val ave = sumRank.toDouble() / gameCount.toDouble()

    override val type get() = ResultPlayerDetailItem.AVERAGE_RANK

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_average_rank_header, ave.toString(3))
    }
}
