package milafen.hakka.calculator1.mahjong.model

import javax.inject.Inject
import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuDamaRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageDamaScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageFuroScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageReachScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageRonScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageTsumoScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.myEnum.PlayerStatus
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject

@Singleton
class GameDetailResultCalculator @Inject constructor() {

    /**
     * COMMON takes all matching horas or hojus, with no split. PARENT and CHILD keep only the
     * matching side through the list extensions.
     */
    enum class ParentCondition {
        COMMON, PARENT, CHILD
    }

    /**
     * Cumulative average-score points over all horas of the target players. The ron, tsumo, dama,
     * reach and furo versions below follow the same steps after filtering the list.
     */
    private fun calcHoraAverageScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        // Both totals live outside the loop, so each point holds the running total up to that game
        // rather than that game alone. With 8000 points from 2 horas in game one and 3900 from 1
        // hora in game two, the points are (8000, 2) and (11900, 3).
        var horaScoreSum = 0
        var horaTimes = 0
        return mutableListOf<Plottable>().apply {
            games.forEach { game ->
                val horaList = game.targetHoras(targetPlayerIds)
                when (type) {
                    ParentCondition.COMMON -> {
                        // A null hora list counts as zero, but the game still adds a point that
                        // repeats the previous totals.
                        horaScoreSum += horaList?.sumOf { it.score } ?: 0
                        horaTimes += horaList?.count() ?: 0
                    }
                    ParentCondition.PARENT -> {
                        val parentHoras = horaList.parentHoras()
                        horaScoreSum += parentHoras?.sumOf { it.score } ?: 0
                        horaTimes += parentHoras?.count() ?: 0
                    }
                    ParentCondition.CHILD -> {
                        val childHoras = horaList.childHoras()
                        horaScoreSum += childHoras?.sumOf { it.score } ?: 0
                        horaTimes += childHoras?.count() ?: 0
                    }
                }
                // The point is added only after this game's horas are in the totals, so there is
                // one point per game, in the order of games.
                this += HoraAverageScoreData(scoreSum = horaScoreSum, times = horaTimes)
            }
            // With no games, a single zero point is added, so the result is never empty.
            if (isEmpty()) {
                this += HoraAverageScoreData(scoreSum = 0, times = 0)
            }
        }
    }

    private fun calcRonHoraAverageScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var horaScoreSum = 0
        var horaTimes = 0
        return mutableListOf<Plottable>().apply {
            games.forEach { game ->
                val horaList = game.targetHoras(targetPlayerIds)
                // Ron and tsumo are filtered separately, so the two averages together cover only
                // horas flagged with one or the other.
                val ronHoraList = horaList?.filter { it.isRon }
                when (type) {
                    ParentCondition.COMMON -> {
                        horaScoreSum += ronHoraList?.sumOf { it.score } ?: 0
                        horaTimes += ronHoraList?.count() ?: 0
                    }
                    ParentCondition.PARENT -> {
                        val parentHoras = ronHoraList.parentHoras()
                        horaScoreSum += parentHoras?.sumOf { it.score } ?: 0
                        horaTimes += parentHoras?.count() ?: 0
                    }
                    ParentCondition.CHILD -> {
                        val childHoras = ronHoraList.childHoras()
                        horaScoreSum += childHoras?.sumOf { it.score } ?: 0
                        horaTimes += childHoras?.count() ?: 0
                    }
                }
                this += HoraAverageRonScoreData(scoreSum = horaScoreSum, times = horaTimes)
            }
            if (isEmpty()) {
                this += HoraAverageRonScoreData(scoreSum = 0, times = 0)
            }
        }
    }

    private fun calcHoraAverageTsumoScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var horaScoreSum = 0
        var horaTimes = 0
        return mutableListOf<Plottable>().apply {
            games.forEach { game ->
                val horaList = game.targetHoras(targetPlayerIds)
                val tsumoHoraList = horaList?.filter { it.isTsumo }
                when (type) {
                    ParentCondition.COMMON -> {
                        horaScoreSum += tsumoHoraList?.sumOf { it.score } ?: 0
                        horaTimes += tsumoHoraList?.count() ?: 0
                    }
                    ParentCondition.PARENT -> {
                        val parentHoras = tsumoHoraList.parentHoras()
                        horaScoreSum += parentHoras?.sumOf { it.score } ?: 0
                        horaTimes += parentHoras?.count() ?: 0
                    }
                    ParentCondition.CHILD -> {
                        val childHoras = tsumoHoraList.childHoras()
                        horaScoreSum += childHoras?.sumOf { it.score } ?: 0
                        horaTimes += childHoras?.count() ?: 0
                    }
                }
                this += HoraAverageTsumoScoreData(scoreSum = horaScoreSum, times = horaTimes)
            }
            if (isEmpty()) {
                this += HoraAverageTsumoScoreData(scoreSum = 0, times = 0)
            }
        }
    }

    /**
     * Games below appVersion 500 add no point, so the result can have fewer points than games. It
     * holds only the zero point when no game qualifies.
     */
    private fun calcHoraAverageDamaScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var horaScoreSum = 0
        var horaTimes = 0
        return mutableListOf<Plottable>().apply {
            // appVersion 500以降のゲームのみがターゲット
            games.filter { it.appVersion >= 500 }.forEach { game ->
                val horaList = game.targetHoras(targetPlayerIds)
                // The hora's status decides the class, so a hora appears in at most one of the
                // dama, reach and furo averages.
                val damaHoraList = horaList?.filter { it.status() == PlayerStatus.DAMA }
                when (type) {
                    ParentCondition.COMMON -> {
                        horaScoreSum += damaHoraList?.sumOf { it.score } ?: 0
                        horaTimes += damaHoraList?.count() ?: 0
                    }
                    ParentCondition.PARENT -> {
                        val parentHoras = damaHoraList.parentHoras()
                        horaScoreSum += parentHoras?.sumOf { it.score } ?: 0
                        horaTimes += parentHoras?.count() ?: 0
                    }
                    ParentCondition.CHILD -> {
                        val childHoras = damaHoraList.childHoras()
                        horaScoreSum += childHoras?.sumOf { it.score } ?: 0
                        horaTimes += childHoras?.count() ?: 0
                    }
                }
                this += HoraAverageDamaScoreData(scoreSum = horaScoreSum, times = horaTimes)
            }
            if (isEmpty()) {
                this += HoraAverageDamaScoreData(scoreSum = 0, times = 0)
            }
        }
    }

    /**
     * Unlike the dama and furo averages, this one takes every game, whatever its appVersion.
     */
    private fun calcHoraAverageReachScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var horaScoreSum = 0
        var horaTimes = 0
        return mutableListOf<Plottable>().apply {
            games.forEach { game ->
                val horaList = game.targetHoras(targetPlayerIds)
                val reachHoraList = horaList?.filter { it.status() == PlayerStatus.REACH }
                when (type) {
                    ParentCondition.COMMON -> {
                        horaScoreSum += reachHoraList?.sumOf { it.score } ?: 0
                        horaTimes += reachHoraList?.count() ?: 0
                    }
                    ParentCondition.PARENT -> {
                        val parentHoras = reachHoraList.parentHoras()
                        horaScoreSum += parentHoras?.sumOf { it.score } ?: 0
                        horaTimes += parentHoras?.count() ?: 0
                    }
                    ParentCondition.CHILD -> {
                        val childHoras = reachHoraList.childHoras()
                        horaScoreSum += childHoras?.sumOf { it.score } ?: 0
                        horaTimes += childHoras?.count() ?: 0
                    }
                }
                this += HoraAverageReachScoreData(scoreSum = horaScoreSum, times = horaTimes)
            }
            if (isEmpty()) {
                this += HoraAverageReachScoreData(scoreSum = 0, times = 0)
            }
        }
    }

    /**
     * Only games from version 500 on add a point, as in the dama average, so the points do not
     * match the games one to one.
     */
    private fun calcHoraAverageFuroScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var horaScoreSum = 0
        var horaTimes = 0
        return mutableListOf<Plottable>().apply {
            // appVersion 500以降のゲームのみがターゲット
            games.filter { it.appVersion >= 500 }.forEach { game ->
                val horaList = game.targetHoras(targetPlayerIds)
                val furoHoraList = horaList?.filter { it.status() == PlayerStatus.FURO }
                when (type) {
                    ParentCondition.COMMON -> {
                        horaScoreSum += furoHoraList?.sumOf { it.score } ?: 0
                        horaTimes += furoHoraList?.count() ?: 0
                    }
                    ParentCondition.PARENT -> {
                        val parentHoras = furoHoraList.parentHoras()
                        horaScoreSum += parentHoras?.sumOf { it.score } ?: 0
                        horaTimes += parentHoras?.count() ?: 0
                    }
                    ParentCondition.CHILD -> {
                        val childHoras = furoHoraList.childHoras()
                        horaScoreSum += childHoras?.sumOf { it.score } ?: 0
                        horaTimes += childHoras?.count() ?: 0
                    }
                }
                this += HoraAverageFuroScoreData(scoreSum = horaScoreSum, times = horaTimes)
            }
            if (isEmpty()) {
                this += HoraAverageFuroScoreData(scoreSum = 0, times = 0)
            }
        }
    }

    /**
     * Builds one cumulative point per game, pairing the target players' hojus with the kyoku count
     * for the chosen condition.
     */
    private fun calcHojuRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var kyokuSum = 0
        var hojuTimes = 0
        return mutableListOf<Plottable>().apply {
            games.forEach { game ->
                val hojuList = game.targetHojus(targetPlayerIds)
                when (type) {
                    ParentCondition.COMMON -> {
                        // COMMON counts every kyoku in the game, whatever the players, while
                        // PARENT and CHILD count only the kyoku lists built from the target
                        // players.
                        kyokuSum += game.kyokuList?.count() ?: 0
                        hojuTimes += hojuList?.count() ?: 0
                    }
                    ParentCondition.PARENT -> {
                        kyokuSum += game.parentKyokuList(targetPlayerIds)?.count() ?: 0
                        hojuTimes += hojuList.parentHoju()?.count() ?: 0
                    }
                    ParentCondition.CHILD -> {
                        kyokuSum += game.childKyokuList(targetPlayerIds)?.count() ?: 0
                        hojuTimes += hojuList.childHoju()?.count() ?: 0
                    }
                }
                this += HojuRateData(hojuTimes = hojuTimes, kyokuSum = kyokuSum)
            }
            if (isEmpty()) {
                this += HojuRateData(hojuTimes = 0, kyokuSum = 0)
            }
        }
    }

    /**
     * Builds one cumulative point per game from version 500 on, counting dama hojus against all
     * hojus in the same list.
     */
    private fun calcHojuDamaRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var hojuDamaTimes = 0
        var hojuTimes = 0
        return mutableListOf<Plottable>().apply {
            // appVersion 500以降のゲームのみがターゲット
            games.filter { it.appVersion >= 500 }.forEach { game ->
                val hojuList = game.targetHojus(targetPlayerIds).withStatus()
                // The dama list is taken from the list returned by withStatus, and both counts
                // come from it. So hojuDamaTimes never exceeds hojuTimes for any point.
                val hojuDamaList = hojuList?.filter { it.status() == PlayerStatus.DAMA }
                when (type) {
                    ParentCondition.COMMON -> {
                        hojuDamaTimes += hojuDamaList?.count() ?: 0
                        hojuTimes += hojuList?.count() ?: 0
                    }
                    ParentCondition.PARENT -> {
                        // The parent or child split is applied to the numerator and the
                        // denominator alike, so both counts cover the same hojus.
                        hojuDamaTimes += hojuDamaList.parentHoju()?.count() ?: 0
                        hojuTimes += hojuList.parentHoju()?.count() ?: 0
                    }
                    ParentCondition.CHILD -> {
                        hojuDamaTimes += hojuDamaList.childHoju()?.count() ?: 0
                        hojuTimes += hojuList.childHoju()?.count() ?: 0
                    }
                }
                this += HojuDamaRateData(hojuDamaTimes = hojuDamaTimes, hojuTimes = hojuTimes)
            }
            if (isEmpty()) {
                this += HojuDamaRateData(hojuDamaTimes = 0, hojuTimes = 0)
            }
        }
    }

}
