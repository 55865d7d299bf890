package milafen.hakka.calculator1.mahjong.model

import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageDamaScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageReachScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuCompetitorDamaRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuCompetitorFuroRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuCompetitorReachRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuFuroRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuReachRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.myEnum.PlayerStatus
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject

/**
 * Builds per-game series of hoju statistics. Every method returns a non-empty list of Plottable,
 * with one point per game it counts.
 */
@Singleton
class GameDetailResultCalculator {

    /**
     * COMMON counts every hoju. PARENT and CHILD pass both the numerator list and the full list
     * through parentHoju() or childHoju(), so each rate stays within one side.
     */
    enum class ParentCondition {
        COMMON,
        PARENT,
        CHILD,
    }

    /**
     * Each game appends the running totals, not that game's own counts, so the last point holds
     * the overall rate. Example: 1 REACH of 3 hojus in game one, then 0 of 2 in game two, gives
     * (1, 3) and then (1, 5).
     */
    private fun calcHojuReachRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var numerator = 0
        var allHoju = 0
        games.forEach { game ->
            val hojus = game.targetHojus(targetPlayerIds).withStatus()
            val reachHoju = hojus?.filter { it.status() == PlayerStatus.REACH }
            when (type) {
                ParentCondition.COMMON -> {
                    // A null list adds zero to both totals, but the game still appends a point
                    // that repeats the previous totals.
                    numerator += reachHoju?.size ?: 0
                    allHoju += hojus?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    numerator += reachHoju.parentHoju()?.size ?: 0
                    allHoju += hojus.parentHoju()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    numerator += reachHoju.childHoju()?.size ?: 0
                    allHoju += hojus.childHoju()?.size ?: 0

                }
            }
            result.add(HojuReachRateData(numerator, allHoju))
        }
        // With no games the list still gets one (0, 0) point, so callers always receive at least
        // one element. That point passes a zero denominator into the data class.
        if (result.isEmpty())
            result.add(HojuReachRateData(0, 0))
        return result
    }

    private fun calcHojuFuroRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var numerator = 0
        var allHoju = 0
        // Games with appVersion below 500 add nothing and get no point. If every game is below
        // 500, the result is only the (0, 0) fallback.
        games.filter { it.appVersion >= 500 }.forEach { game ->
            val hojus = game.targetHojus(targetPlayerIds).withStatus()
            // reachHoju holds the FURO entries in this method.
            val reachHoju = hojus?.filter { it.status() == PlayerStatus.FURO }
            when (type) {
                ParentCondition.COMMON -> {
                    numerator += reachHoju?.size ?: 0
                    allHoju += hojus?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    numerator += reachHoju.parentHoju()?.size ?: 0
                    allHoju += hojus.parentHoju()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    numerator += reachHoju.childHoju()?.size ?: 0
                    allHoju += hojus.childHoju()?.size ?: 0
                }
            }
            result.add(HojuFuroRateData(numerator, allHoju))
        }
        if (result.isEmpty())
            result.add(HojuFuroRateData(0, 0))
        return result
    }

    private fun calcHojuCompetitorDamaRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var numerator = 0
        var allHoju = 0
        games.filter { it.appVersion >= 500 }.forEach { game ->
            val hojus = game.targetHojus(targetPlayerIds).withComStatus()
            // reachHoju holds the DAMA entries in this method.
            val reachHoju = hojus?.filter { it.competitorStatus() == PlayerStatus.DAMA }
            when (type) {
                ParentCondition.COMMON -> {
                    numerator += reachHoju?.size ?: 0
                    allHoju += hojus?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    numerator += reachHoju.parentHoju()?.size ?: 0
                    allHoju += hojus.parentHoju()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    numerator += reachHoju.childHoju()?.size ?: 0
                    allHoju += hojus.childHoju()?.size ?: 0
                }
            }
            result.add(HojuCompetitorDamaRateData(numerator, allHoju))
        }
        if (result.isEmpty())
            result.add(HojuCompetitorDamaRateData(0, 0))
        return result
    }

    private fun calcHojuCompetitorReachRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var numerator = 0
        var allHoju = 0
        games.forEach { game ->
            val hojus = game.targetHojus(targetPlayerIds).withComStatus()
            val reachHoju = hojus?.filter { it.competitorStatus() == PlayerStatus.REACH }
            when (type) {
                ParentCondition.COMMON -> {
                    numerator += reachHoju?.size ?: 0
                    allHoju += hojus?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    numerator += reachHoju.parentHoju()?.size ?: 0
                    allHoju += hojus.parentHoju()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    numerator += reachHoju.childHoju()?.size ?: 0
                    allHoju += hojus.childHoju()?.size ?: 0
                }
            }
            result.add(HojuCompetitorReachRateData(numerator, allHoju))
        }
        if (result.isEmpty())
            result.add(HojuCompetitorReachRateData(0, 0))
        return result
    }

    private fun calcHojuCompetitorFuroRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var numerator = 0
        var allHoju = 0
        games.filter { it.appVersion >= 500 }.forEach { game ->
            val hojus = game.targetHojus(targetPlayerIds).withComStatus()
            val reachHoju = hojus?.filter { it.competitorStatus() == PlayerStatus.FURO }
            when (type) {
                ParentCondition.COMMON -> {
                    numerator += reachHoju?.size ?: 0
                    allHoju += hojus?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    numerator += reachHoju.parentHoju()?.size ?: 0
                    allHoju += hojus.parentHoju()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    numerator += reachHoju.childHoju()?.size ?: 0
                    allHoju += hojus.childHoju()?.size ?: 0
                }
            }
            result.add(HojuCompetitorFuroRateData(numerator, allHoju))
        }
        if (result.isEmpty())
            result.add(HojuCompetitorFuroRateData(0, 0))
        return result
    }

    /**
     * Score and count grow per hoju, not per game, and both are cumulative. Example: one hoju of
     * 8000 in game one gives (8000, 1). Hojus of 3900 and 2000 in game two then give (13900, 3).
     */
    private fun calcHojuAverageScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var allScore = 0
        var calculatedGameCount = 0
        games.forEach { game ->
            val hojus = game.targetHojus(targetPlayerIds)

            when (type) {
                ParentCondition.COMMON -> {
                    allScore += hojus?.map { it.score }?.sum() ?: 0
                    calculatedGameCount += hojus?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    allScore += hojus.parentHoju()?.map { it.score }?.sum() ?: 0
                    calculatedGameCount += hojus.parentHoju()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    allScore += hojus.childHoju()?.map { it.score }?.sum() ?: 0
                    calculatedGameCount += hojus.childHoju()?.size ?: 0
                }
            }

            result.add(HojuAverageScoreData(allScore, calculatedGameCount))
        }
        if (result.isEmpty())
            result.add(HojuAverageScoreData(0, 0))
        return result
    }

    private fun calcHojuAverageDamaScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var allScore = 0
        var calculatedGameCount = 0
        games.filter { it.appVersion >= 500 }.forEach { game ->
            val hojus = game.targetHojus(targetPlayerIds)?.filter { it.status() == PlayerStatus.DAMA }

            when (type) {
                ParentCondition.COMMON -> {
                    allScore += hojus?.map { it.score }?.sum() ?: 0
                    calculatedGameCount += hojus?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    allScore += hojus.parentHoju()?.map { it.score }?.sum() ?: 0
                    calculatedGameCount += hojus.parentHoju()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    allScore += hojus.childHoju()?.map { it.score }?.sum() ?: 0
                    calculatedGameCount += hojus.childHoju()?.size ?: 0
                }
            }

            result.add(HojuAverageDamaScoreData(allScore, calculatedGameCount))
        }
        if (result.isEmpty())
            result.add(HojuAverageDamaScoreData(0, 0))
        return result
    }

    private fun calcHojuAverageReachScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var allScore = 0
        var calculatedGameCount = 0
        games.forEach { game ->
            val hojus = game.targetHojus(targetPlayerIds)?.filter { it.status() == PlayerStatus.REACH }

            when (type) {
                ParentCondition.COMMON -> {
                    allScore += hojus?.map { it.score }?.sum() ?: 0
                    calculatedGameCount += hojus?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    allScore += hojus.parentHoju()?.map { it.score }?.sum() ?: 0
                    calculatedGameCount += hojus.parentHoju()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    allScore += hojus.childHoju()?.map { it.score }?.sum() ?: 0
                    calculatedGameCount += hojus.childHoju()?.size ?: 0
                }
            }

            result.add(HojuAverageReachScoreData(allScore, calculatedGameCount))
        }
        if (result.isEmpty())
            result.add(HojuAverageReachScoreData(0, 0))
        return result
    }

}
