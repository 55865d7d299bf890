/*
 * Averages horaDamaScoreSum over horaCount for charting. plotValue returns the stored mean, and
 * headerText shows only the mean formatted by toString(3) through the shared score-with-unit
 * resource, without the counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HoraAverageDamaScoreData(val horaDamaScoreSum : Int, val horaCount : Int) : Plottable {

    /**
     * The mean is not scaled by 100, unlike the rate classes, so 7800 over 2 gives 3900.0. A
     * horaCount of 0 gives NaN or Infinity.
     */
    val ave = horaDamaScoreSum.toDouble() / horaCount.toDouble()

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HORA_AVERAGE_DAMA_SCORE

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.score_with_unit_double_string, ave.toString(3))
    }
}
