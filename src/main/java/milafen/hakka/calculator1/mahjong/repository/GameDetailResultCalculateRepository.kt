/*
 * Declares one suspend call that computes plottable per-player detail results for the games
 * matched by the search params, filtered by player ids, item type and parent condition.
 */
package milafen.hakka.calculator1.mahjong.repository

import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams

interface GameDetailResultCalculateRepository {
    suspend fun calculateResultDetail(params: GameSearchParams, targetPlayerIds: List<String>, type: ResultPlayerDetailItem, playerStatus: GameDetailResultCalculator.ParentCondition): List<Plottable>
}
