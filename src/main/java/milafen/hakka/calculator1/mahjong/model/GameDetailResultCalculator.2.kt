package milafen.hakka.calculator1.mahjong.model

import javax.inject.Singleton

import milafen.hakka.calculator1.mahjong.entity.plottable.AverageGotChipData
import milafen.hakka.calculator1.mahjong.entity.plottable.AverageGotMoneyData
import milafen.hakka.calculator1.mahjong.entity.plottable.AverageGotPointData
import milafen.hakka.calculator1.mahjong.entity.plottable.AverageGotScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.AverageRankData
import milafen.hakka.calculator1.mahjong.entity.plottable.GameCountData
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.entity.plottable.RentaiRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.SecondRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.ThirdRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.TopRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.TotalGotChipData
import milafen.hakka.calculator1.mahjong.entity.plottable.TotalGotMoneyData
import milafen.hakka.calculator1.mahjong.entity.plottable.TotalGotPointData
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.util.debugPrint

@Singleton
class GameDetailResultCalculator {
    /**
     * Only the per-kyoku items from HORA_RATE onward receive this condition. The per-game series
     * and the two parent-only items are called without it.
     */
    enum class ParentCondition {
        /**条件なし*/
        COMMON,

        /**親のみの考慮*/
        PARENT,

        /**子のみの考慮*/
        CHILD
    }

    /**半荘毎のリストを受け取る*/
    fun calculate(games: List<GameObject>, targetPlayerIds: List<String>, type: ResultPlayerDetailItem, playerStatus: ParentCondition): List<Plottable> =
        when (type) {
            ResultPlayerDetailItem.GAME_COUNT -> calcGameCount(games, targetPlayerIds)
            ResultPlayerDetailItem.AVERAGE_GOT_SCORE -> calcAverageGotScore(games, targetPlayerIds)
            ResultPlayerDetailItem.TOTAL_GOT_POINT -> calcTotalGotPoint(games, targetPlayerIds)
            ResultPlayerDetailItem.AVERAGE_GOT_POINT -> calcAverageGotPoint(games, targetPlayerIds)
            ResultPlayerDetailItem.TOTAL_GOT_MONEY -> calcTotalGotMoney(games, targetPlayerIds)
            ResultPlayerDetailItem.AVERAGE_GOT_MONEY -> calcAverageGotMoney(games, targetPlayerIds)
            ResultPlayerDetailItem.TOTAL_GOT_CHIP -> calcTotalGotChip(games, targetPlayerIds)
            ResultPlayerDetailItem.AVERAGE_GOT_CHIP -> calcAverageGotChip(games, targetPlayerIds)
            ResultPlayerDetailItem.AVERAGE_RANK -> calcAverageRank(games, targetPlayerIds)
            ResultPlayerDetailItem.RENTAI_RATE -> calcRentaiRate(games, targetPlayerIds)
            ResultPlayerDetailItem.TOP_RATE -> calcTopRate(games, targetPlayerIds)
            ResultPlayerDetailItem.SECOND_RATE -> calcSecondRate(games, targetPlayerIds)
            ResultPlayerDetailItem.THIRD_RATE -> calcThirdRate(games, targetPlayerIds)
            ResultPlayerDetailItem.FORTH_RATE -> calcFourthRate(games, targetPlayerIds)
            ResultPlayerDetailItem.TOBI_RATE -> calcTobiRate(games, targetPlayerIds)
            ResultPlayerDetailItem.HORA_RATE -> calcHoraRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_RATE -> calcHojuRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.FURO_RATE -> calcFuroRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.REACH_RATE -> calcReachRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.PLUS_RATE -> calcPlusRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.MINUS_RATE -> calcMinusRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HORA_RON_RATE -> calcHoraRonRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HORA_TSUMO_RATE -> calcHoraTsumoRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HORA_DAMA_RATE -> calcHoraDamaRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HORA_REACH_RATE -> calcHoraReachRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HORA_FURO_RATE -> calcHoraFuroRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HORA_AVERAGE_SCORE -> calcHoraAverageScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HORA_AVERAGE_RON_SCORE -> calcRonHoraAverageScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HORA_AVERAGE_TSUMO_SCORE -> calcHoraAverageTsumoScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HORA_AVERAGE_DAMA_SCORE -> calcHoraAverageDamaScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HORA_AVERAGE_REACH_SCORE -> calcHoraAverageReachScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HORA_AVERAGE_FURO_SCORE -> calcHoraAverageFuroScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_DAMA_RATE -> calcHojuDamaRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_REACH_RATE -> calcHojuReachRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_FURO_RATE -> calcHojuFuroRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_COMPETITOR_DAMA_RATE -> calcHojuCompetitorDamaRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_COMPETITOR_REACH_RATE -> calcHojuCompetitorReachRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_COMPETITOR_FURO_RATE -> calcHojuCompetitorFuroRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_AVERAGE_SCORE -> calcHojuAverageScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_AVERAGE_DAMA_SCORE -> calcHojuAverageDamaScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_AVERAGE_REACH_SCORE -> calcHojuAverageReachScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_AVERAGE_FURO_SCORE -> calcHojuAverageFuroScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_AVERAGE_COMPETITOR_DAMA_SCORE -> calcHojuAverageCompetitorDamaScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_AVERAGE_COMPETITOR_REACH_SCORE -> calcHojuAverageCompetitorReachScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.HOJU_AVERAGE_COMPETITOR_FURO_SCORE -> calcHojuAverageCompetitorFuroScore(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.FURO_HORA_RATE -> calcFuroHoraRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.FURO_HOJU_RATE -> calcFuroHojuRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.FURO_RYUKYOKU_RATE -> calcFuroRyukyokuRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.REACH_HORA_RATE -> calcReachSuccessRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.REACH_HOJU_RATE -> calcReachHojuRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.REACH_RYUKYOKU_RATE -> calcReachRyukyokuRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.PARENT_AVERAGE_RENCHAN -> calcParentAverageRenchan(games, targetPlayerIds)
            ResultPlayerDetailItem.PARENT_COMPETITOR_TSUMO_RATE -> calcParentCompetitorTsumoRate(games, targetPlayerIds)
            ResultPlayerDetailItem.RYUKYOKU_RATE -> calcRyukyokuRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.RYUKYOKU_TENPAI_RATE -> calcRyukyokuTenpaiRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.RYUKYOKU_DAMA_TENPAI_RATE -> calcRyukyokuDamaTenpaiRate(games, targetPlayerIds, playerStatus)
            ResultPlayerDetailItem.RYUKYOKU_FURO_TENPAI_RATE -> calcRyukyokuFuroTenpaiRate(games, targetPlayerIds, playerStatus)
            // UNKNOWN yields an empty list with no placeholder point.
            ResultPlayerDetailItem.UNKNOWN -> mutableListOf()
        }

    /**
     * 総ゲーム数の表示
     */
    private fun calcGameCount(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()
        var gameIndex = 0
        var kyokuCount = 0
        debugPrint(games.size)
        games.forEach { data ->
            // 安全に結果を取得し、nullの場合はスキップ
            results(data, targetPlayerIds)?.let { resultList ->
                resultList.forEach { it ->
                    data.kyokuList?.let { kyokuList ->
                        kyokuCount += kyokuList.size
                        // The index and kyoku total advance only when kyokuList is non-null, so a
                        // game with results but no kyoku list adds no point. kyokuCount is
                        // cumulative: games of 8 and 10 kyoku give points (1, 8) and (2, 18). A
                        // game that yields two result entries adds its kyoku count twice.
                        gameIndex++
                        result.add(GameCountData(gameIndex, kyokuCount, it.rank))
                    }
                }
            }
        }

        // Only the last 15 points are kept, so this chart shows at most 15 entries, while the
        // other series in this class return the whole history. When nothing matched, a single (0,
        // 0, 0) point is returned so the list is never empty.
        val results = result.takeLast(15).toMutableList()
        if (results.isEmpty()) {
            results.add(GameCountData(0, 0, 0))
        }
        return results
    }

    /**
     * 平均获得点
     * (半荘ごとの総合点 - 開始点)の平均値
     */
    private fun calcAverageGotScore(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()

        var scoreSum = 0
        var gameIndex = 0

        games.forEach { data ->
            val resultList = results(data, targetPlayerIds) ?: return@forEach

            // Every result entry counts as its own game, so a game containing two of the target
            // players advances gameIndex twice.
            resultList.forEach { result1 ->
                gameIndex++
                scoreSum += (result1.rawScore - (data.setting?.startScore ?: data.startScore))
                result.add(AverageGotScoreData(scoreSum, gameIndex))
            }
        }

        // One zero point is added when nothing matched, so callers always receive at least one
        // element.
        if (result.isEmpty()) {
            result.add(AverageGotScoreData(0, 0))
        }

        return result
    }

    /**pt状况半荘ごと総合ポイントの合計*/
    private fun calcTotalGotPoint(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()
        var totalPtSum = 0.0

        games.forEach { data ->
            // 安全に結果を取得し、nullの場合はスキップ
            results(data, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    // Each point holds the running total, so the last element is the total over
                    // all matched results.
                    totalPtSum += it.point
                    result.add(TotalGotPointData(totalPtSum))
                }
            }
        }

        if (result.isEmpty()) {
            result.add(TotalGotPointData(0.0))
        }

        return result
    }

    /**
     * 平均ポイント
     */
    private fun calcAverageGotPoint(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()

        var totalPtSum = 0.0
        var gameCount = 0

        games.forEach { data ->
            results(data, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    // The running sum and count are stored as a pair rather than as a quotient.
                    // Every real point has a count of at least 1; only the empty-case placeholder
                    // has a count of 0.
                    totalPtSum += (it.point)
                    gameCount++
                    result.add(AverageGotPointData(totalPtSum, gameCount))
                }
            }
        }

        if (result.isEmpty()) {
            result.add(AverageGotPointData(0.0, 0))
        }

        return result
    }

    /**トータル収支*/
    private fun calcTotalGotMoney(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()
        var totalMoneySum = 0

        games.forEach { data ->
            results(data, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    totalMoneySum += it.gotMoney
                    result.add(TotalGotMoneyData(totalMoneySum))
                }
            }
        }

        if (result.isEmpty()) {
            result.add(TotalGotMoneyData(0))
        }

        return result
    }

    /**平均収支*/
    private fun calcAverageGotMoney(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()

        var totalMoneySum = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    // Sum and count advance together, so each point's pair covers every matched
                    // result so far. Money of +3000 then -1000 gives (3000, 1) and (2000, 2).
                    totalMoneySum += it.gotMoney
                    gameCount++
                    result.add(AverageGotMoneyData(totalMoneySum, gameCount))
                }
            }

        }

        if (result.isEmpty()) {
            result.add(AverageGotMoneyData(0, 0))
        }

        return result
    }

    /**トータル(半荘毎の最終獲得チップ - スタート時のチップ)*/
    private fun calcTotalGotChip(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()
        var totalGotChipSum = 0
        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach { //各半荘のチップ計算開始点
                    // Each game's gain is measured against game.startChip with no setting lookup.
                    // The sum is cumulative, so the last point is the overall total.
                    totalGotChipSum += (it.chip - game.startChip)
                    result.add(TotalGotChipData(totalGotChipSum))
                }
            }
        }

        if (result.isEmpty()) {
            result.add(TotalGotChipData(0))
        }

        return result
    }

    /**
     * 平均チップ
     * 残枚数ではないことに注意が必要
     */
    private fun calcAverageGotChip(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()
        var totalGotChipSum = 0
        var gameCount = 0
        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach { //各半荘のチップ計算開始点
                    gameCount++
                    totalGotChipSum += (it.chip - (game.setting?.startChipNum ?: 20))
                    result.add(AverageGotChipData(totalGotChipSum, gameCount))
                }
            }
        }

        if (result.isEmpty()) {
            result.add(AverageGotChipData(0, 0))
        }

        return result
    }

    /**平均着順*/
    private fun calcAverageRank(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()

        var rankSum = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    gameCount++
                    rankSum += it.rank
                    // Rank sum and count are kept separately. Ranks 2 then 4 give (2, 1) and (6,
                    // 2), which is an average of 3.0.
                    result.add(AverageRankData(rankSum, gameCount))
                }
            }
        }

        if (result.isEmpty()) {
            result.add(AverageRankData(0, 0))
        }

        return result
    }

    /**連対率*/
    private fun calcRentaiRate(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()

        var rentaiCount = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    // Rentai counts both first and second place. Ranks 1, 3, 2 give points (1, 1),
                    // (1, 2), (2, 3).
                    if (it.rank <= 2) rentaiCount++
                    gameCount++
                    result.add(RentaiRateData(rentaiCount, gameCount))
                }
            }
        }

        if (result.isEmpty()) {
            result.add(RentaiRateData(0, 0))
        }

        return result
    }

    /**トップ率*/
    private fun calcTopRate(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()

        var topCount = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    // Only a stored rank of exactly 1 counts as a top, and the count is taken over
                    // every matched result entry.
                    if (it.rank == 1) topCount++
                    gameCount++
                    result.add(TopRateData(topCount, gameCount))
                }
            }
        }

        if (result.isEmpty()) {
            result.add(TopRateData(0, 0))
        }

        return result
    }

    /**2着率*/
    private fun calcSecondRate(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()

        var secondCount = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    // Only a stored rank of exactly 2 is counted here, so first place does not
                    // count, unlike the rentai rate.
                    if (it.rank == 2) secondCount++
                    gameCount++
                    result.add(SecondRateData(secondCount, gameCount))
                }
            }
        }

        if (result.isEmpty()) {
            result.add(SecondRateData(0, 0))
        }

        return result
    }

    /**3着率*/
    private fun calcThirdRate(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        val result = mutableListOf<Plottable>()

        var thirdCount = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    // Only a stored rank of exactly 3 is counted. Ranks 3, 3, 1 give points (1,
                    // 1), (2, 2), (2, 3).
                    if (it.rank == 3) thirdCount++
                    gameCount++
                    result.add(ThirdRateData(thirdCount, gameCount))
                }
            }
        }

        if (result.isEmpty()) {
            result.add(ThirdRateData(0, 0))
        }

        return result
    }

}
