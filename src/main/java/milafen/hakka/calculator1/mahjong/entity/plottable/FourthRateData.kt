/*
 * Turns a count of fourth-place finishes and a game count into a percentage. That percentage is
 * the plotted value, and it also fills a generic percent-with-unit string for the header.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class FourthRateData(
    val fourth: Int,
    val gameCount: Int,
) : Plottable {
    /**
     * Multiplying by 100 makes the value a percentage, not a fraction. For example, 3 fourths in
     * 12 games gives 25.0.
     */
    val rate = fourth.toDouble() / gameCount.toDouble() * 100.0

    override val type get() = ResultPlayerDetailItem.FORTH_RATE

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.percent_string_with_unit, rate.toString(3))
    }
}
