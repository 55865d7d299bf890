/*
 * Averages horaFuroScoreSum over horaCount for charting. plotValue returns the mean computed at
 * construction, and headerText renders it with toString(3) through the same score-with-unit
 * resource as the other average classes.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HoraAverageFuroScoreData(val horaFuroScoreSum : Int, val horaCount : Int) : Plottable {

    /**
     * Both operands become Double before dividing, so 5000 over 3 gives about 1666.67 rather than
     * the Int-truncated 1666.
     */
    val ave = horaFuroScoreSum.toDouble() / horaCount.toDouble()

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HORA_AVERAGE_FURO_SCORE

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.score_with_unit_double_string, ave.toString(3))
    }
}
