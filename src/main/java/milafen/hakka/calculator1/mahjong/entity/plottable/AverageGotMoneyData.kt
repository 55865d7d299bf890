/*
 * Averages a money total over a game count once, at construction. The chart value and the header
 * text both read that single stored mean, so the two always agree.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class AverageGotMoneyData(
    val sumMoney: Int,
    val gameCount: Int,
) : Plottable {
    /**
     * Being declared outside the constructor, this value is left out of the data class's equals,
     * hashCode and toString. For example, 300 over 4 games gives 75.0.
     */
    val ave = sumMoney.toDouble() / gameCount.toDouble()

    override val type get() = ResultPlayerDetailItem.AVERAGE_GOT_MONEY

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_average_got_money_header, ave.toString(3))
    }
}
