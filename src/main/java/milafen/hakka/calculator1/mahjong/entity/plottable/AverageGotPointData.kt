/*
 * Averages a point total over a game count, producing the plotted value and the header text from
 * the same mean. Unlike the other averages here, the point sum is already a Double.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class AverageGotPointData(
    val sumPoint: Double,
    val gameCount: Int,
) : Plottable {
    /**
     * Only the count needs converting to Double. For example, 10.5 over 3 games gives 3.5, and a
     * zero count gives NaN or infinity without throwing.
     */
    val ave = sumPoint / gameCount.toDouble()

    override val type get() = ResultPlayerDetailItem.AVERAGE_GOT_POINT

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_average_got_point_header, ave.toString(3))
    }
}
