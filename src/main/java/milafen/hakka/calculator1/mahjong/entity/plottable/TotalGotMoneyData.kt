/*
 * Wraps a player's total money as a Plottable tagged TOTAL_GOT_MONEY: the plot value is the sum as
 * a Double, and the header is a string resource formatted with the raw integer.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class TotalGotMoneyData(val sumMoney: Int) : Plottable {
    override val type get() = ResultPlayerDetailItem.TOTAL_GOT_MONEY
    override fun plotValue(): Double = sumMoney.toDouble()
    override fun headerText(): StringResource = ResStringResource.create(R.string.plottable_total_got_money_header, sumMoney)
}
