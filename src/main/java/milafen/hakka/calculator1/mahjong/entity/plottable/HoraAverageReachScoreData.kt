/*
 * Averages horaReachScoreSum over horaCount for charting. plotValue returns the mean fixed at
 * construction, and headerText renders it with toString(3) through the shared score-with-unit
 * string resource.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HoraAverageReachScoreData(val horaReachScoreSum : Int, val horaCount : Int) : Plottable {

    /**
     * When both values are 0 the result is NaN, and that NaN passes unchanged into both plotValue
     * and headerText.
     */
    val ave = horaReachScoreSum.toDouble() / horaCount.toDouble()

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HORA_AVERAGE_REACH_SCORE

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.score_with_unit_double_string, ave.toString(3))
    }
}
