/*
 * Expresses rentaiCount as a percentage of gameCount for plotting; unlike the other rate classes
 * here, its header shows only the formatted percentage, not the counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class RentaiRateData(val rentaiCount: Int, val gameCount: Int) : Plottable{
    override val type = ResultPlayerDetailItem.RENTAI_RATE
    val rate = rentaiCount.toDouble() / gameCount * 100

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        // Uses a generic percent-with-unit string, so the header takes a single argument.
        return ResStringResource.create(R.string.percent_string_with_unit, rate.toString(3))
    }
}
