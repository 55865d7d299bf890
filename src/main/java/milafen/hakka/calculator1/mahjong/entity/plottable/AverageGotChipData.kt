/*
 * Averages a chip total over a game count once, at construction. plotValue returns that stored
 * mean as the chart value, and headerText formats the same mean into the header string resource.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class AverageGotChipData(
    val sumChip: Int,
    val gameCount: Int,
) : Plottable {
    /**
     * Uses Double division, so zero games yields NaN or infinity rather than an exception. For
     * example, 10 chips over 4 games gives 2.5.
     */
    val ave = sumChip.toDouble() / gameCount.toDouble()

    override val type get() = ResultPlayerDetailItem.AVERAGE_GOT_CHIP

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_average_got_chip_header, ave.toString(3))
    }
}
