/*
 * Holds competitorTsumoCount as a percentage of parentCount, computed once and shown both as the
 * plot value and, with both raw counts, in the header.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class ParentCompetitorTsumoRateData(val competitorTsumoCount: Int, val parentCount: Int) : Plottable {
    override val type = ResultPlayerDetailItem.PARENT_COMPETITOR_TSUMO_RATE
    /**
     * Scaled to a percentage, so 3 of 12 parent turns gives 3.0 / 12 * 100 = 25.0.
     */
    val rate = competitorTsumoCount.toDouble() / parentCount * 100

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_parent_competitor_tsumo_rate_header,
                rate.toString(3), competitorTsumoCount, parentCount)
    }
}
