/*
 * Reports ron wins as a percentage of all wins. The rate is computed once and shared by plotValue
 * and headerText.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class HoraRonRateData(
    val ronCount: Int,
    val horaCount: Int
) : Plottable {

    /**
     * For example, 7 ron wins of 10 gives 70.0. A horaCount of 0 yields NaN or Infinity. This
     * value is outside the constructor, so equals ignores it.
     */
    val rate: Double = ronCount.toDouble() / horaCount * 100

    override val type: ResultPlayerDetailItem
        get() = ResultPlayerDetailItem.HORA_RON_RATE

    override fun plotValue(): Double {
        return rate
    }

    /**
     * The header shows the formatted rate followed by ronCount and horaCount.
     */
    override fun headerText(): StringResource {
        return ResStringResource.create(
            R.string.plottable_hora_ron_rate_header,
            rate.toString(3),
            ronCount,
            horaCount
        )
    }
}
