/*
 * Gives a plottable average of hojuAveScoreSumWhenCompetitorReach over hojuCount, divided once at
 * construction and shared by plotValue and a score-unit header.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HojuAverageCompetitorReachScoreData(val hojuAveScoreSumWhenCompetitorReach: Int, val hojuCount: Int): Plottable {
    override val type: ResultPlayerDetailItem
        get() {
            return ResultPlayerDetailItem.HOJU_AVERAGE_COMPETITOR_REACH_SCORE
        }

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        // Only the average, formatted by the toString(3) extension, reaches the header; the raw
        // sum and count do not.
        return ResStringResource.create(R.string.score_with_unit_double_string, ave.toString(3))
    }

    /**
     * 23400 over 6 gives 3900.0; a hojuCount of 0 gives Infinity, or NaN when the sum is also 0.
     */
    val ave: Double = hojuAveScoreSumWhenCompetitorReach.toDouble() / hojuCount
}
