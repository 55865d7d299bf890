/*
 * Turns a summed furo hoju score and a hoju count into a Plottable mean, computed once, so
 * plotValue and headerText report the same number.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HojuAverageFuroScoreData(
    val furoHojuScoreSum: Int,
    val hojuCount: Int,
) : Plottable {
    override val type: ResultPlayerDetailItem = ResultPlayerDetailItem.HOJU_AVERAGE_FURO_SCORE

    /**
     * Double division, e.g. 24000 / 3 = 8000.0; a zero hojuCount gives NaN or Infinity, not an
     * exception.
     */
    val ave = furoHojuScoreSum.toDouble() / hojuCount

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
