/*
 * Turns a player's total hoju score and hoju count into a Plottable mean, computed once, so the
 * plotted value and the header text cannot disagree.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HojuAverageScoreData(
    val hojuScoreSum: Int,
    val hojuCount: Int,
) : Plottable {
    override val type: ResultPlayerDetailItem = ResultPlayerDetailItem.HOJU_AVERAGE_SCORE

    /**
     * E.g. 15600 / 4 = 3900.0; because the division is in Double, a zero hojuCount yields NaN or
     * Infinity instead of an exception.
     */
    val ave = hojuScoreSum.toDouble() / hojuCount

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.score_with_unit_double_string,
            ave.toString(3)
        )
    }
}
