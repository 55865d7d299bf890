/*
 * Declares the two ways of computing per-player detail results as Plottable lists for the players
 * in targetPlayerIds. Games are selected by GameSearchParams and filtered by a ParentCondition.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import kotlinx.coroutines.flow.Flow
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams

interface GameDetailResultCalculateDao {
    /**
     * Flow variant: betting and chip flags are passed in, and results arrive as a stream.
     */
    suspend fun calculateResultDetailUsingFlow(
        isEnableBetting: Boolean,
        isEnableChip: Boolean,
        params: GameSearchParams,
        targetPlayerIds: List<String>,
        playerStatus: GameDetailResultCalculator.ParentCondition,
    ): Flow<List<Plottable>>

    /**
     * One-shot variant: computes a single ResultPlayerDetailItem type and returns the list
     * directly.
     */
    suspend fun calculateResultDetail(
        params: GameSearchParams,
        targetPlayerIds: List<String>,
        type: ResultPlayerDetailItem,
        playerStatus: GameDetailResultCalculator.ParentCondition,
    ): List<Plottable>
}
