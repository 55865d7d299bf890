/*
 * Wraps a player's total chip count as a Plottable tagged TOTAL_GOT_CHIP: the plot value is the
 * count as a Double, and the header is a string resource formatted with the raw integer.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class TotalGotChipData(val sumChip: Int) : Plottable {
    override val type get() = ResultPlayerDetailItem.TOTAL_GOT_CHIP
    override fun plotValue(): Double = sumChip.toDouble()
    override fun headerText(): StringResource = ResStringResource.create(R.string.plottable_total_got_chip_header, sumChip)
}
