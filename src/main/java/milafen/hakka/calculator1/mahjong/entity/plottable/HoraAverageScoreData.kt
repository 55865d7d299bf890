/*
 * Averages horaScoreSum over horaCount for charting. plotValue returns the mean fixed at
 * construction, and headerText formats it with toString(3) into the score-with-unit string
 * resource.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HoraAverageScoreData(val horaScoreSum : Int, val horaCount : Int) : Plottable {

    /**
     * For example, 24000 over 3 gives 8000.0. A horaCount of 0 gives NaN or Infinity, with no
     * exception.
     */
    val ave = horaScoreSum.toDouble() / horaCount.toDouble()

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HORA_AVERAGE_SCORE

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.score_with_unit_double_string, ave.toString(3))
    }
}
