/*
 * Averages a player's tsumo win score over their win count, computed once, and reports it under
 * HORA_AVERAGE_TSUMO_SCORE as both the plotted value and a header string.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HoraAverageTsumoScoreData(
    val tsumoHoraScoreSum: Int,
    val horaCount: Int
) : Plottable {

    /**
     * Double division, e.g. 24000 over 3 wins gives 8000.0. A horaCount of 0 yields NaN or
     * Infinity rather than throwing. This value is not a constructor property, so equals ignores
     * it and copy recomputes it.
     */
    val ave: Double = tsumoHoraScoreSum.toDouble() / horaCount

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HORA_AVERAGE_TSUMO_SCORE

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
