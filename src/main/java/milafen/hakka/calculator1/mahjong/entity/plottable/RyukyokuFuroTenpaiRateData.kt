/*
 * Turns a tenpai-with-calls count and a draw-with-calls count into a percentage. It reuses that
 * value for the plot and for a header resource that also carries both counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * 副露をしていて流局したときの聴牌率
 */
data class RyukyokuFuroTenpaiRateData(
    val ryukyokuFuroTenpaiCount: Int,
    val furoRyukyokuCount: Int
) : Plottable {
    override val type get() = ResultPlayerDetailItem.RYUKYOKU_FURO_TENPAI_RATE

    /**
     * Stored in the body, so equals and hashCode ignore it, while copy recomputes it. For example
     * 5 of 8 gives 62.5, and 0 of 0 gives NaN.
     */
    val rate = (ryukyokuFuroTenpaiCount.toDouble() / furoRyukyokuCount) * 100

    override fun plotValue(): Double = rate

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_dama_ryukyoku_tenpai_count_rate, rate.toString(3), ryukyokuFuroTenpaiCount, furoRyukyokuCount)
    }
}
