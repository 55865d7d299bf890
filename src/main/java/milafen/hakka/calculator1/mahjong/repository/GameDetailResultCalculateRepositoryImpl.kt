/*
 * Implements the detail result contract as a singleton that hands every argument unchanged to
 * GameDetailResultCalculateDao, so the calculation and its cost live in that DAO.
 */
package milafen.hakka.calculator1.mahjong.repository

import javax.inject.Inject
import javax.inject.Singleton

import milafen.hakka.calculator1.mahjong.dao.realm.GameDetailResultCalculateDao
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams

@Singleton
class GameDetailResultCalculateRepositoryImpl @Inject constructor(
    private val calculateDao: GameDetailResultCalculateDao
): GameDetailResultCalculateRepository {
    /**
     * Being suspend, this must be called from a coroutine; the returned list is exactly what the
     * DAO produces, with no filtering or sorting here.
     */
    override suspend fun calculateResultDetail(
        params: GameSearchParams,
        targetPlayerIds: List<String>,
        type: ResultPlayerDetailItem,
        playerStatus: GameDetailResultCalculator.ParentCondition
    ): List<Plottable> {
        return calculateDao.calculateResultDetail(params, targetPlayerIds, type, playerStatus)
    }
}
