/*
 * Gives a plottable entry whose graph plots rank while the header reports game and kyoku totals,
 * and it adds a description string for the graph.
 */
package milafen.hakka.calculator1.mahjong.entity.plottable

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class GameCountData(val gameCount: Int, val kyokuCount: Int, val rank: Int): Plottable {
    /**
     * Stored once per instance, while the other classes here return their constant through a
     * getter; the result is the same.
     */
    override val type: ResultPlayerDetailItem = ResultPlayerDetailItem.GAME_COUNT

    override fun plotValue(): Double {
        // Plots rank, not gameCount, so rank 2 plots as 2.0 and the counts appear only in the
        // header.
        return rank.toDouble()
    }

    override fun headerText(): StringResource {
        return ResStringResource.create(R.string.plottable_game_count_header, gameCount, kyokuCount)
    }

    override fun graphDescription(): StringResource {
        return ResStringResource.create(R.string.plottable_game_count_description)
    }
}
