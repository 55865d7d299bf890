/*
 * Gives the share of draws in which the player was tenpai as a percentage. It is used both as the
 * plotted value and in a header resource with the counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class RyukyokuTenpaiRateData(
    val tenpaiCount: Int,
    val ryukyokuCount: Int
): Plottable {

    /**
     * Converting to Double before dividing avoids integer division: 7 of 10 gives 70.0 here, where
     * Int division would give 0.
     */
    val rate = (tenpaiCount.toDouble() / ryukyokuCount) * 100

    /**
     * Returns the same constant on every call, just as the expression getters of the sibling
     * classes do.
     */
    override val type: ResultPlayerDetailItem get() {
        return ResultPlayerDetailItem.RYUKYOKU_TENPAI_RATE
    }

    override fun plotValue(): Double = rate

    override fun headerText(): StringResource {
        // Arguments go in the order rate text, tenpai count, draw count.
        return ResStringResource.create(R.string.plottable_ryukyoku_tenpai_count_rate, rate.toString(3), tenpaiCount, ryukyokuCount)
    }
}
