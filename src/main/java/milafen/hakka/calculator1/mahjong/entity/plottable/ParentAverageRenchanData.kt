/*
 * Computes average renchan per parent turn once at construction and serves that value both as the
 * plot value and in the header alongside the parent count.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class ParentAverageRenchanData(val renchanCount: Int, val parentCount: Int) : Plottable{
    override val type = ResultPlayerDetailItem.PARENT_AVERAGE_RENCHAN
    /**
     * Converting to Double first keeps the fraction, so 7 renchan over 4 parents gives 1.75 rather
     * than 1.
     */
    val ave = renchanCount.toDouble() / parentCount

    override fun plotValue(): Double {
        return ave
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_parent_ave_renchan_header,
                ave.toString(3), parentCount)
    }
}
