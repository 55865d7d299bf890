package milafen.hakka.calculator1.mahjong.model

import javax.inject.Inject
import javax.inject.Singleton

import milafen.hakka.calculator1.mahjong.entity.plottable.FourthRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraDamaRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraFuroRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraReachRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraRonRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraTsumoRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.entity.plottable.TobiRateData
import milafen.hakka.calculator1.mahjong.realm.GameObject

@Singleton
class GameDetailResultCalculator @Inject constructor() {

    /**
     * Chooses which kyoku or horas enter a rate. COMMON takes the else branches and counts all of
     * them; PARENT and CHILD narrow the numerator and the denominator alike.
     */
    enum class ParentCondition {
        COMMON,
        PARENT,
        CHILD
    }

    /**
     * Builds a running series with one entry per result of a target player, not per game. Each
     * entry holds the fourth-place count and the result count so far: ranks 4, 1, 4 give (1,1),
     * (1,2), (2,3).
     */
    private fun calcFourthRate(games: List<GameObject>, targetPlayerIds: List<String>): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var sumGameCount = 0
        var fourthPlaceCount = 0
        // A game whose results(...) is null adds no entry, not even a repeated step.
        games.forEach { game ->
            results(game, targetPlayerIds)
                    ?.forEach { gameResult ->
                        if (gameResult.rank == 4) {
                            fourthPlaceCount++
                        }
                        sumGameCount++
                        result.add(
                                FourthRateData(
                                        count = fourthPlaceCount,
                                        total = sumGameCount
                                )
                        )
                    }
        }
        // Keeps the list non-empty so a caller always gets at least one point; this placeholder
        // has both count and total at 0.
        if (result.isEmpty()) {
            result.add(FourthRateData(0, 0))
        }

        return result
    }

    /**
     * Running series like calcFourthRate, one entry per result, counting results with a negative
     * raw score.
     */
    private fun calcTobiRate(games: List<GameObject>, targetPlayerIds: List<String>): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var sumGameCount = 0
        var tobiCount = 0
        games.forEach { game ->
            results(game, targetPlayerIds)
                    ?.forEach { gameResult ->
                        val isTobi = gameResult.rawScore < 0
                        if (isTobi) {
                            tobiCount++
                        }
                        sumGameCount++
                        result.add(TobiRateData(tobiCount, sumGameCount))
                    }
        }
        if (result.isEmpty()) {
            result.add(TobiRateData(0, 0))
        }

        return result
    }

    /**
     * 獲得アガリ率
     */
    private fun calcHoraRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var sumCount = 0
        var sumHoraCount = 0
        // Adds one entry per game, even one with no kyoku, which then repeats the previous totals.
        // Games with 4 kyoku and 1 hora, then 5 kyoku and 2 horas, give (1,4), (3,9).
        games.forEach { game ->
            // 局数
            val count = when (type) {
                // The denominator is kyoku, not horas, so this is horas per kyoku played.
                ParentCondition.PARENT -> parentKyokuList(game, targetPlayerIds)?.count() ?: 0
                ParentCondition.CHILD -> childKyokuList(game, targetPlayerIds)?.count() ?: 0
                else -> game.kyokuList?.count() ?: 0
            }
            sumCount += count

            // 上がり局数
            val horas = targetHoras(game, targetPlayerIds)
            val horaCount = when (type) {
                ParentCondition.PARENT -> parentHoras(horas)?.count() ?: 0
                ParentCondition.CHILD -> childHoras(horas)?.count() ?: 0
                else -> horas?.count() ?: 0
            }
            sumHoraCount += horaCount

            result.add(HoraRateData(sumHoraCount, sumCount))
        }
        if (result.isEmpty()) {
            result.add(HoraRateData(0, 0))
        }

        return result
    }

    /**
     * ロン率
     */
    private fun calcHoraRonRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        var ronSumCount = 0
        var allHoraSumCount = 0
        games.forEach { game ->
            val horas = targetHoras(game, targetPlayerIds)
            // 上がり局数
            val allHoras = horas?.filter {
                // ロン
                it.isRon()
            }
            // Rons go through the same parent/child split as the denominator, so PARENT gives
            // parent rons over parent horas.
            val ronCount = when (type) {
                ParentCondition.PARENT -> parentHoras(allHoras)?.count() ?: 0
                ParentCondition.CHILD -> childHoras(allHoras)?.count() ?: 0
                else -> allHoras?.count() ?: 0
            }
            ronSumCount += ronCount

            // 総上がり局数
            val allHoraCount = horas?.count() ?: 0
            // For COMMON the denominator is every hora of the target players, so the rate is rons
            // over horas.
            val horaCount = when (type) {
                ParentCondition.PARENT -> parentHoras(horas)?.count() ?: 0
                ParentCondition.CHILD -> childHoras(horas)?.count() ?: 0
                else -> allHoraCount
            }
            allHoraSumCount += horaCount

            result.add(HoraRonRateData(ronSumCount, allHoraSumCount))
        }
        if (result.isEmpty()) {
            result.add(HoraRonRateData(0, 0))
        }

        return result
    }

    /**
     * ツモ率
     */
    private fun calcHoraTsumoRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        var tsumoSumCount = 0
        var allHoraSumCount = 0
        games.forEach { game ->
            val horas = targetHoras(game, targetPlayerIds)
            // 上がり局数
            val allHoras = horas?.filter {
                // ツモ
                !it.isRon()
            }
            // Any hora for which isRon() is false counts as tsumo here.
            val tsumoCount = when (type) {
                ParentCondition.PARENT -> parentHoras(allHoras)?.count() ?: 0
                ParentCondition.CHILD -> childHoras(allHoras)?.count() ?: 0
                else -> allHoras?.count() ?: 0
            }
            tsumoSumCount += tsumoCount

            // 総上がり局数
            val allHoraCount = horas?.count() ?: 0
            val horaCount = when (type) {
                ParentCondition.PARENT -> parentHoras(horas)?.count() ?: 0
                ParentCondition.CHILD -> childHoras(horas)?.count() ?: 0
                else -> allHoraCount
            }
            allHoraSumCount += horaCount

            result.add(HoraTsumoRateData(tsumoSumCount, allHoraSumCount))
        }
        if (result.isEmpty()) {
            result.add(HoraTsumoRateData(0, 0))
        }

        return result
    }

    /**
     * ダマ率
     */
    private fun calcHoraDamaRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        // Only games with appVersion 500 or higher are counted. Older games add no entry, so the
        // series can be shorter than the game list.
        val targetGames = games.filter {
            it.appVersion >= 500
        }

        var damaCount = 0
        var horaCount = 0
        targetGames.forEach { game ->
            // ダマ局数
            val horas = targetHoras(game, targetPlayerIds)?.filter {
                // Horas without a status are dropped from both numerator and denominator. The
                // status()!! calls below depend on this filter.
                it.status() != null
            }
            val parentHoras = parentHoras(horas)
            val childHoras = childHoras(horas)

            val damaHoras = when (type) {
                ParentCondition.PARENT -> parentHoras?.filter {
                    it.status()!!.isDama()
                }
                ParentCondition.CHILD -> childHoras?.filter {
                    it.status()!!.isDama()
                }
                else -> horas?.filter {
                    it.status()!!.isDama()
                }
            }

            // The dama count and the hora count below use the same type branch, so the rate
            // compares like with like.
            damaCount += damaHoras?.count() ?: 0

            // アガリ数
            horaCount += when (type) {
                ParentCondition.PARENT -> parentHoras?.count() ?: 0
                ParentCondition.CHILD -> childHoras?.count() ?: 0
                else -> horas?.count() ?: 0
            }

            result.add(HoraDamaRateData(damaCount, horaCount))

        }

        if (result.isEmpty()) {
            result.add(HoraDamaRateData(0, 0))
        }

        return result
    }

    /**
     * リーチ率
     */
    private fun calcHoraReachRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        var reachCount = 0
        var horaCount = 0

        // Unlike the dama and furo rates, every game is used here, whatever its appVersion.
        games.forEach { game ->
            // リーチ局数
            val horas = targetHoras(game, targetPlayerIds)?.filter {
                // Horas without a status are dropped from both counts. The status()!! calls below
                // depend on this filter.
                it.status() != null
            }
            val parentHoras = parentHoras(horas)
            val childHoras = childHoras(horas)

            val reachHoras = when (type) {
                ParentCondition.PARENT -> parentHoras?.filter {
                    it.status()!!.isReach()
                }
                ParentCondition.CHILD -> childHoras?.filter {
                    it.status()!!.isReach()
                }
                else -> horas?.filter {
                    it.status()!!.isReach()
                }
            }

            reachCount += reachHoras?.count() ?: 0

            // アガリ数
            horaCount += when (type) {
                ParentCondition.PARENT -> parentHoras?.count() ?: 0
                ParentCondition.CHILD -> childHoras?.count() ?: 0
                else -> horas?.count() ?: 0
            }

            result.add(HoraReachRateData(reachCount, horaCount))
        }

        if (result.isEmpty()) {
            result.add(HoraReachRateData(0, 0))
        }

        return result
    }

    /**
     * 副露率
     */
    private fun calcHoraFuroRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        // Same appVersion cutoff as the dama rate, so older games add no entry.
        val targetGames = games.filter {
            it.appVersion >= 500
        }

        var furoCount = 0
        var horaCount = 0
        targetGames.forEach { game ->
            // 副露局数
            val horas = targetHoras(game, targetPlayerIds)?.filter {
                // Horas without a status are dropped from both counts. The status()!! calls below
                // depend on this filter.
                it.status() != null
            }
            val parentHoras = parentHoras(horas)
            val childHoras = childHoras(horas)

            val furoHoras = when (type) {
                ParentCondition.PARENT -> parentHoras?.filter {
                    it.status()!!.isFuro()
                }
                ParentCondition.CHILD -> childHoras?.filter {
                    it.status()!!.isFuro()
                }
                else -> horas?.filter {
                    it.status()!!.isFuro()
                }
            }

            furoCount += furoHoras?.count() ?: 0

            // アガリ数
            horaCount += when (type) {
                ParentCondition.PARENT -> parentHoras?.count() ?: 0
                ParentCondition.CHILD -> childHoras?.count() ?: 0
                else -> horas?.count() ?: 0
            }

            result.add(HoraFuroRateData(furoCount, horaCount))

        }

        if (result.isEmpty()) {
            result.add(HoraFuroRateData(0, 0))
        }

        return result
    }

}
