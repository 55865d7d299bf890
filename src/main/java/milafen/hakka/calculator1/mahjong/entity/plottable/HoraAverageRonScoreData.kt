/*
 * Averages ronHoraScoreSum over horaCount for charting. plotValue returns the stored mean, and
 * headerText formats it with toString(3) into the shared score-with-unit resource, leaving out
 * both counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HoraAverageRonScoreData(val ronHoraScoreSum: Int, val horaCount: Int) : Plottable {

    /**
     * The mean is computed once per instance, and copy builds a new instance, so the mean always
     * matches the current sum and count.
     */
    val ave = ronHoraScoreSum.toDouble() / horaCount.toDouble()

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HORA_AVERAGE_RON_SCORE

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.score_with_unit_double_string, ave.toString(3))
    }
}
