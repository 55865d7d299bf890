/*
 * Turns a tenpai count and a draw count into a percentage. It serves that percentage as a
 * Plottable value and as a header resource built from the rate and both counts.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * 面前リーチをかけずに流局したときの聴牌率
 */
data class RyukyokuDamaTenpaiRateData(
    val ryukyokuDamaTenpaiCount: Int,
    val damaRyukyokuCount: Int
): Plottable {

    /**
     * Evaluated once at construction, for example 3 of 12 gives 25.0. A damaRyukyokuCount of 0
     * makes the Double division yield NaN or Infinity instead of throwing.
     */
    val rate = (ryukyokuDamaTenpaiCount.toDouble() / damaRyukyokuCount) * 100

    override val type get() = ResultPlayerDetailItem.RYUKYOKU_DAMA_TENPAI_RATE

    override fun plotValue(): Double = rate

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_dama_ryukyoku_tenpai_count_rate, rate.toString(3), ryukyokuDamaTenpaiCount, damaRyukyokuCount)

    }
}
