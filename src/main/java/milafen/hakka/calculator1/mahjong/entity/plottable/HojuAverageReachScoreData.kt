/*
 * Turns a summed reach hoju score and a hoju count into a Plottable mean; plotValue returns it as
 * is and headerText shows it through the project's toString(3) extension.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HojuAverageReachScoreData(
    val reachHojuScoreSum: Int,
    val hojuCount: Int,
) : Plottable {
    override val type: ResultPlayerDetailItem = ResultPlayerDetailItem.HOJU_AVERAGE_REACH_SCORE

    /**
     * Computed once at construction in Double, e.g. 7700 / 2 = 3850.0; a zero hojuCount gives NaN
     * or Infinity rather than throwing.
     */
    val ave = reachHojuScoreSum.toDouble() / hojuCount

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
