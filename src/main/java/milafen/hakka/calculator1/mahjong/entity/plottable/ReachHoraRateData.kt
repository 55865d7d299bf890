/*
 * Expresses reachHoraCount as a percentage of reachCount, calculated when the object is built and
 * reused by both the plot value and the header string.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class ReachHoraRateData(val reachHoraCount: Int, val reachCount: Int) : Plottable{
    override val type = ResultPlayerDetailItem.REACH_HORA_RATE
    /**
     * For instance, 5 of 20 reaches gives 5.0 / 20 * 100 = 25.0.
     */
    val rate = reachHoraCount.toDouble() / reachCount * 100

    override fun plotValue(): Double {
        return rate
    }

    override fun headerText(): StringResource {
        return  ResStringResource.create(R.string.plottable_reach_hora_rate_header,
                rate.toString(3), reachHoraCount, reachCount)
    }
}
