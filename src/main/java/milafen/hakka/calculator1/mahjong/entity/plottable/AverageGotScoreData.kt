/*
 * Averages a score total over a game count once, at construction. plotValue returns that stored
 * mean, and headerText formats it with the toString(3) extension as the header argument.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class AverageGotScoreData(
    val sumScore: Int,
    val gameCount: Int,
) : Plottable {
    /**
     * Uses Double division, so a negative sum carries through as a negative mean. For example, -20
     * over 8 games gives -2.5.
     */
    val ave = sumScore.toDouble() / gameCount.toDouble()

    override val type get() = ResultPlayerDetailItem.AVERAGE_GOT_SCORE

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.plottable_average_got_score_header,
            ave.toString(3),
        )
    }
}
