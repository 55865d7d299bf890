/*
 * Turns a list of games into cumulative statistics for one or more target players, one data point
 * at a time, ready to be plotted. calculate picks the calc method for a ResultPlayerDetailItem.
 * Each calc method walks the games in list order, adds that game's counts or sums to running
 * locals, and appends a data object that holds the running numerator and denominator, not a
 * finished ratio. The small filters near the top sit under every calc method: results,
 * targetHoras, targetHojus and target select by player id, and the parent, child, status and
 * ryukyoku filters narrow those lists further. Each calc method appends an all-zero data object
 * when it produced nothing, and several skip games whose appVersion is below 500.
 */
package milafen.hakka.calculator1.mahjong.model

import javax.inject.Inject
import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.util.debugPrint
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
import milafen.hakka.calculator1.mahjong.entity.plottable.FourthRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraDamaRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraFuroRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraReachRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraRonRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraTsumoRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.TobiRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuDamaRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageDamaScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageFuroScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageReachScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageRonScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HoraAverageTsumoScoreData
import milafen.hakka.calculator1.mahjong.myEnum.PlayerStatus
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageDamaScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageReachScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuCompetitorDamaRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuCompetitorFuroRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuCompetitorReachRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuFuroRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuReachRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageCompetitorDamaScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageCompetitorFuroScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageCompetitorReachScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageFuroScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.MinusRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.PlusRateData
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType
import milafen.hakka.calculator1.mahjong.entity.plottable.FuroHojuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.FuroHoraRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.FuroRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.FuroRyukyokuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.ReachHoraRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.ReachRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.ParentAverageRenchanData
import milafen.hakka.calculator1.mahjong.entity.plottable.ParentCompetitorTsumoRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.ReachHojuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.ReachRyukyokuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.RyukyokuDamaTenpaiRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.RyukyokuFuroTenpaiRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.RyukyokuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.RyukyokuTenpaiRateData

// Calculators that turn games into plottable rate data
// (reach, ryukyoku, tenpai and parent statistics) and the ParentCondition enum.
// Members used here but declared elsewhere in the class:
//   private fun List<StateObject>?.withKyoku(): List<StateObject>?
//   private fun List<StateObject>?.target(ids: List<String>): List<StateObject>?
//   private fun List<StateObject>?.parentState(): List<StateObject>?
//   private fun List<StateObject>?.childState(): List<StateObject>?
//   private fun List<StateObject>?.ryukyokus(): List<StateObject>?
/**
 * Builds per-game series of hoju statistics. Every method returns a non-empty list of Plottable,
 * with one point per game it counts.
 *
 * All running totals are locals of each call, so one shared instance carries no state from one
 * call to the next.
 */
@Singleton
class GameDetailResultCalculator @Inject constructor()
{
    // [calcFuroRate, calcReachRate等で使う] プレイヤーの親、子、共通の条件
    // 返り値は、どのenumでも(各ゲームごと)のlist(割合の)
    /**
     * Only the per-kyoku items from HORA_RATE onward receive this condition. The per-game series
     * and the two parent-only items are called without it.
     *
     * Chooses which kyoku or horas enter a rate. COMMON takes the else branches and counts all of
     * them; PARENT and CHILD narrow the numerator and the denominator alike.
     *
     * COMMON takes all matching horas or hojus, with no split. PARENT and CHILD keep only the
     * matching side through the list extensions.
     *
     * COMMON counts every hoju. PARENT and CHILD pass both the numerator list and the full list
     * through parentHoju() or childHoju(), so each rate stays within one side.
     *
     * Selects which rounds count. PARENT and CHILD keep only the parentHoju/childHoju or
     * parentState/childState subsets, and COMMON keeps them all.
     *
     * COMMON uses all of the target player's states. PARENT and CHILD pass them through
     * parentState or childState before counting.
     *
     * This decides which states feed both sides of a rate. COMMON takes every state, PARENT only
     * those kept by parentState(), and CHILD only those kept by childState(). The same filter is
     * applied to numerator and denominator so the ratio compares like with like.
     */
    enum class ParentCondition {
        /**条件なし*/
        COMMON,

        /**親のみの考慮*/
        PARENT,

        /**子のみの考慮*/
        CHILD
    }

    // <editor-fold desc="対局累積結果編">
    /**
     * 対象プレイヤーの累積結果
     */
    private fun results(game: GameObject, targetPlayerIds: List<String> ): List<ResultObject>?
    {
        // Keeps the results whose player id is among targetPlayerIds, and drops a result with a
        // null player because a List<String> never contains null. It returns null only when
        // resultList itself is null, and the result-based calc methods then skip that game. With
        // several target ids, one game can yield several results, and each one becomes a separate
        // data point.
        return game.resultList?.filter {
            targetPlayerIds.contains(it.player?.id)
        }?.toList()
    }

    /**
     * 親局
     */
    private fun GameObject.parentKyokuList(targetPlayerIds: List<String>): List<KyokuObject>? {

        // A kyoku counts here when at least one of the states it returns for the target players
        // has isParent set. With several target ids, the same kyoku can also appear in
        // childKyokuList, for example when one target is parent and another is child. A null
        // kyokuList gives null, which the callers turn into 0.
        return kyokuList?.filter { kyoku ->
            kyoku.states(targetPlayerIds).filter { it.isParent }.count() > 0
        }
    }

    /**
     * 子局
     */
    private fun GameObject.childKyokuList(targetPlayerIds: List<String>): List<KyokuObject>? {

        // The mirror of parentKyokuList: a kyoku counts when any target state in it has isParent
        // unset. These kyoku form the CHILD denominator in calcHoraRate and calcHojuRate.
        return kyokuList?.filter { kyoku ->
            kyoku.states(targetPlayerIds).filter { !it.isParent }.count() > 0
        }
    }

    private fun GameObject.targetHoras(targetPlayerIds: List<String>): List<HoraObject>? {

        // Selects this game's horas won by a target player. The result is null when horaList is
        // null, so each caller chains with ?. and falls back to 0.
        return horaList?.filter {
            targetPlayerIds.contains(it.player?.id)
        }
    }

    private fun List<HoraObject>?.parentHoras(): List<HoraObject>?
    {
        // Splits by the hora's own isParent flag, not by a state. A null receiver stays null, so
        // callers can chain this after a null-safe filter without an extra check.
        return this?.filter { it.isParent }
    }

    private fun List<HoraObject>?.childHoras(): List<HoraObject>?
    {
        // Keeps the horas whose isParent is false. Together with parentHoras this covers every
        // hora exactly once, because the flag is a plain boolean.
        return this?.filter { !it.isParent }
    }

    private fun GameObject.targetHojus(targetPlayerIds: List<String>): List<HojuObject>? {

        // Selects this game's hojus dealt by a target player. A null hojuList gives null, and the
        // callers fall back to 0.
        return hojuList?.filter {
            targetPlayerIds.contains(it.player?.id)
        }?.toList()
    }

    private fun List<HojuObject>?.withStatus(): List<HojuObject>?
    {
        // Drops hojus whose status() is null, so the hoju status rates count only hojus that
        // recorded a status, in the denominator as well as the numerator.
        return this?.filter { it.status() != null }
    }

    private fun List<HojuObject>?.withComStatus(): List<HojuObject>?
    {
        // The size computed here only feeds the debugPrint call. The returned list comes from a
        // second, identical filter on competitorStatus() != null.
        val withComStatusNum =  this?.filter { it.competitorStatus() != null }?.size
        debugPrint("withComStatusNum: $withComStatusNum")
        return this?.filter { it.competitorStatus() != null }
    }


    private fun List<HojuObject>?.parentHoju(): List<HojuObject>?
    {
        // Uses the parent flag of the state linked to the hoju. A hoju whose state() is null gives
        // false, so it is never counted as a parent hoju.
        return this?.filter { it.state()?.isParent ?: false }
    }

    private fun List<HojuObject>?.childHoju(): List<HojuObject>?
    {
        // A null state() makes the inner expression true, and negating it gives false, so a hoju
        // without a state falls in neither parentHoju nor childHoju. Only COMMON counts it.
        // Example: hojus with a parent state, a child state and no state give 3 under COMMON, 1
        // under PARENT and 1 under CHILD.
        return this?.filter { !( it.state()?.isParent ?: true  ) }
    }

    /**
     * 流局以外のstates
     */
    private fun List<StateObject>?.withKyoku(): List<StateObject>? {
        // Drops states whose isLostKyoku is set. Every state-based rate except calcFuroRate and
        // calcReachRate runs its states through this before counting.
        return this?.filter { !it.isLostKyoku }?.toList()
    }

    /**
     * 対象プレイヤーのstates
     */
    private fun List<StateObject>?.target(ids: List<String>): List<StateObject>? {
        // Keeps the states whose player id is in ids, in their original order. It is the
        // state-side counterpart of targetHoras and targetHojus.
        return this?.filter {
            ids.contains(it.player?.id)
        }?.toList()
    }

    /**
     * 親局のstates
     */
    private fun List<StateObject>?.parentState(): List<StateObject>? {
        // Keeps only the states with isParent set. Applying it to a list that is already
        // parent-only returns the same elements.
        return this?.filter { it.isParent }?.toList()
    }

    /**
     * 子局のstates
     */
    private fun List<StateObject>?.childState(): List<StateObject>? {
        // Keeps the states with isParent unset. For states, parentState and childState together
        // cover every state, unlike the hoju split.
        return this?.filter { !it.isParent }?.toList()
    }

    /**
     * 流局states
     */
    private fun List<StateObject>?.ryukyokus(): List<StateObject>? {
        // A state counts as ryukyoku when its kyoku has no hora, hoju, pao or chombo entries. Each
        // null list counts as empty, so a state whose kyoku is null passes all four checks and is
        // counted too. This test differs from the kyoku?.type == KyokuType.RYUKYOKU checks that
        // calcMinusRate, calcFuroRyukyokuRate and calcReachRyukyokuRate use.
        return this?.filter {
            ((it.kyoku?.horaList?.isEmpty() ?: true) &&
                    (it.kyoku?.hojuList?.isEmpty() ?: true) &&
                    (it.kyoku?.paoList?.isEmpty() ?: true) &&
                    (it.kyoku?.chomboList?.isEmpty() ?: true))

        }?.toList()
    }

    /**半荘毎のリストを受け取る*/
    fun calculate(games: List<GameObject>, targetPlayerIds: List<String>, type: ResultPlayerDetailItem, playerStatus: ParentCondition): List<Plottable> =
        when (type) {
            // The when is an expression with no else branch, so it compiles only while every
            // ResultPlayerDetailItem value has a branch. A new item must be mapped here, and its
            // calc method must return a data type that the plotting side understands.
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
            // UNKNOWN returns an empty list, whereas every calc method returns at least one
            // placeholder point, so callers must cope with an empty result for this item.
            ResultPlayerDetailItem.UNKNOWN -> mutableListOf()
        }

    /**
     * 総ゲーム数の表示
     */
    private fun calcGameCount(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        // Appends GameCountData(running result index, running kyoku total, that result's rank) for
        // each matching result. Example: two games with 8 and 10 kyoku and one target result each
        // give (1, 8, r1) and (2, 18, r2). A game whose kyokuList is null adds no point and does
        // not advance the index.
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
                        // The index steps once per matching result, not once per game. With two
                        // target players in one game, that game advances the index by two and adds
                        // its kyoku count twice.
                        gameIndex++
                        result.add(GameCountData(gameIndex, kyokuCount, it.rank))
                    }
                }
            }
        }

        // Only the last 15 points are kept, but their index and kyoku totals still include the
        // earlier ones. For example, 20 results keep the points with index 6 to 20. The
        // placeholder is checked after trimming, so it appears only when no result matched at all.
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
        // Each point carries the running sum of (rawScore minus start score) together with the
        // running result count. The start score comes from setting.startScore when setting is
        // present and otherwise from the game's own startScore. Example: start 25000 with raw
        // scores 32000 and 18000 gives (7000, 1) and then (0, 2).
        val result = mutableListOf<Plottable>()

        var scoreSum = 0
        var gameIndex = 0

        games.forEach { data ->
            val resultList = results(data, targetPlayerIds) ?: return@forEach

            resultList.forEach { result1 ->
                gameIndex++
                scoreSum += (result1.rawScore - (data.setting?.startScore ?: data.startScore))
                // The point is added inside the inner loop, so several target results in one game
                // each produce their own point.
                result.add(AverageGotScoreData(scoreSum, gameIndex))
            }
        }

        // When no game had a matching result, one zero point keeps the returned list non-empty.
        if (result.isEmpty()) {
            result.add(AverageGotScoreData(0, 0))
        }

        return result
    }

    /**pt状况半荘ごと総合ポイントの合計*/
    private fun calcTotalGotPoint(games: List<GameObject>, targetPlayerIds: List<String>): MutableList<Plottable> {
        // Holds a running Double total of point, with one entry per matching result and no count.
        // Example: points +30.5 and -12.0 give entries 30.5 and then 18.5.
        val result = mutableListOf<Plottable>()
        var totalPtSum = 0.0

        games.forEach { data ->
            // 安全に結果を取得し、nullの場合はスキップ
            results(data, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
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
        // Keeps the running point sum and the number of results side by side, so an average can be
        // formed from each point. Example: +30.5 then -12.0 gives (30.5, 1) and (18.5, 2).
        val result = mutableListOf<Plottable>()

        var totalPtSum = 0.0
        var gameCount = 0

        games.forEach { data ->
            results(data, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    // The count is raised together with the sum, so the two always describe the
                    // same set of results.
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
        // Holds a running Int total of gotMoney per matching result. A game with a null resultList
        // adds nothing and no point.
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
        // Same shape as calcAverageGotPoint, but with Int money. Example: gotMoney 500 then -200
        // gives (500, 1) and (300, 2).
        val result = mutableListOf<Plottable>()

        var totalMoneySum = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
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
        // Adds chip minus game.startChip for each result, read directly from the game.
        // calcAverageGotChip reads setting.startChipNum instead, so the two series can start from
        // different bases when those values differ.
        val result = mutableListOf<Plottable>()
        var totalGotChipSum = 0
        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach { //各半荘のチップ計算開始点
                    // Example: a start of 20 chips and final chips of 25 then 17 give running
                    // totals 5 and then 2.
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
        // Counts chips gained relative to the start, not the chips left at the end. The start is
        // setting.startChipNum, or 20 when setting is null.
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
        // Keeps the sum of ranks and the result count. Example: ranks 1 then 3 give (1, 1) and (4,
        // 2).
        val result = mutableListOf<Plottable>()

        var rankSum = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    gameCount++
                    rankSum += it.rank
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
        // A result counts toward rentai when its rank is at most 2. Example: ranks 2, 3 and 1 give
        // (1, 1), (1, 2) and (2, 3).
        val result = mutableListOf<Plottable>()

        var rentaiCount = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
                    // The comparison is <= 2, so any rank value below 1 would also count.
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
        // Counts the results with rank exactly 1 against all results. Example: ranks 1, 4 and 1
        // give (1, 1), (1, 2) and (2, 3).
        val result = mutableListOf<Plottable>()

        var topCount = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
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
        // Counts the results with rank exactly 2 against all results, with one point per result.
        val result = mutableListOf<Plottable>()

        var secondCount = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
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
        // Counts the results with rank exactly 3 against all results, with one point per result.
        val result = mutableListOf<Plottable>()

        var thirdCount = 0
        var gameCount = 0

        games.forEach { game ->
            results(game, targetPlayerIds)?.let { resultList ->
                resultList.forEach {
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

    /**
     * Counts rank 4 results against all results. Named arguments bind the counts to fourth and
     * gameCount, so the order of the parameters cannot be mixed up.
     */
    private fun calcFourthRate(games: List<GameObject>, targetPlayerIds: List<String>): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var sumGameCount = 0
        var fourthPlaceCount = 0
        games.forEach { game ->
            results(game, targetPlayerIds)
                    ?.forEach { gameResult ->
                        if (gameResult.rank == 4) {
                            fourthPlaceCount++
                        }
                        sumGameCount++
                        result.add(
                                FourthRateData(
                                        fourth = fourthPlaceCount,
                                        gameCount = sumGameCount
                                )
                        )
                    }
        }
        if (result.isEmpty()) {
            result.add(FourthRateData(0, 0))
        }

        return result
    }

    /**
     * A result counts as tobi only when rawScore is strictly below zero, so a final score of
     * exactly 0 does not count. Example: raw scores -1000 and 0 give (1, 1) and (1, 2).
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
        // Appends one point per game, even when the player won nothing, with the running hora
        // count over the running kyoku count. Under COMMON the denominator is every kyoku of the
        // game, whoever played it. Example: a game of 8 kyoku with 2 target horas, then one of 6
        // kyoku with 1, gives (2, 8) and (3, 14).
        val result = mutableListOf<Plottable>()
        var sumCount = 0
        var sumHoraCount = 0
        games.forEach { game ->
            // 局数
            val count = when (type) {
                // For PARENT and CHILD, the kyoku side is judged by the target states' isParent,
                // while the hora side below is judged by each hora's own isParent.
                ParentCondition.PARENT -> game.parentKyokuList(targetPlayerIds)?.count() ?: 0
                ParentCondition.CHILD -> game.childKyokuList(targetPlayerIds)?.count() ?: 0
                else -> game.kyokuList?.count() ?: 0
            }
            sumCount += count

            // 上がり局数
            val horas = game.targetHoras(targetPlayerIds)
            val horaCount = when (type) {
                ParentCondition.PARENT -> horas.parentHoras()?.count() ?: 0
                ParentCondition.CHILD -> horas.childHoras()?.count() ?: 0
                else -> horas?.count() ?: 0
            }
            sumHoraCount += horaCount

            // The point is built after both sums have been updated, so the numerator and the
            // denominator always cover the same games.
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
        // Ron horas form the numerator and all target horas form the denominator, both split by
        // the same hora isParent flag. Example: 3 horas of which 2 are ron give (2, 3).
        val result = mutableListOf<Plottable>()

        var ronSumCount = 0
        var allHoraSumCount = 0
        games.forEach { game ->
            val horas = game.targetHoras(targetPlayerIds)
            // 上がり局数
            val allHoras = horas?.filter {
                // ロン
                it.isRon()
            }
            // allHoras here means only the ron horas. Its name does not match its content.
            val ronCount = when (type) {
                ParentCondition.PARENT -> allHoras.parentHoras()?.count() ?: 0
                ParentCondition.CHILD -> allHoras.childHoras()?.count() ?: 0
                else -> allHoras?.count() ?: 0
            }
            ronSumCount += ronCount

            // 総上がり局数
            val allHoraCount = horas?.count() ?: 0
            val horaCount = when (type) {
                ParentCondition.PARENT -> horas.parentHoras()?.count() ?: 0
                ParentCondition.CHILD -> horas.childHoras()?.count() ?: 0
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
        // The tsumo side keeps every hora whose isRon() is false, so for any condition the tsumo
        // count plus the ron count from calcHoraRonRate equals the hora total.
        val result = mutableListOf<Plottable>()

        var tsumoSumCount = 0
        var allHoraSumCount = 0
        games.forEach { game ->
            val horas = game.targetHoras(targetPlayerIds)
            // 上がり局数
            val allHoras = horas?.filter {
                // ツモ
                !it.isRon()
            }
            val tsumoCount = when (type) {
                ParentCondition.PARENT -> allHoras.parentHoras()?.count() ?: 0
                ParentCondition.CHILD -> allHoras.childHoras()?.count() ?: 0
                else -> allHoras?.count() ?: 0
            }
            tsumoSumCount += tsumoCount

            // 総上がり局数
            val allHoraCount = horas?.count() ?: 0
            val horaCount = when (type) {
                ParentCondition.PARENT -> horas.parentHoras()?.count() ?: 0
                ParentCondition.CHILD -> horas.childHoras()?.count() ?: 0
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

        // Games with appVersion below 500 are dropped before the loop, so they add no point at
        // all, whereas calcHoraRate adds one point per game.
        val targetGames = games.filter {
            it.appVersion >= 500
        }

        var damaCount = 0
        var horaCount = 0
        targetGames.forEach { game ->
            // ダマ局数
            val horas = game.targetHoras(targetPlayerIds)?.filter {
                it.status() != null
            }
            val parentHoras = horas.parentHoras()
            val childHoras = horas.childHoras()

            val damaHoras = when (type) {
                ParentCondition.PARENT -> parentHoras?.filter {
                    // The !! holds because the list was already filtered to status() != null.
                    it.status()!!.isDama()
                }
                ParentCondition.CHILD -> childHoras?.filter {
                    it.status()!!.isDama()
                }
                else -> horas?.filter {
                    it.status()!!.isDama()
                }
            }

            // Example: 4 target horas with a status, 1 of them dama, give 1 dama out of 4 under
            // COMMON.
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
        // Shaped like calcHoraDamaRate, but it has no appVersion filter, so every game adds a
        // point and horas without a status are still excluded from both counts.
        val result = mutableListOf<Plottable>()

        var reachCount = 0
        var horaCount = 0

        games.forEach { game ->
            // リーチ局数
            val horas = game.targetHoras(targetPlayerIds)?.filter {
                it.status() != null
            }
            val parentHoras = horas.parentHoras()
            val childHoras = horas.childHoras()

            val reachHoras = when (type) {
                ParentCondition.PARENT -> parentHoras?.filter {
                    // The !! relies on the status() != null filter applied when horas was built.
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

        // The furo counterpart of calcHoraDamaRate: only games with appVersion of at least 500,
        // and only horas that recorded a status.
        val targetGames = games.filter {
            it.appVersion >= 500
        }

        var furoCount = 0
        var horaCount = 0
        targetGames.forEach { game ->
            // 副露局数
            val horas = game.targetHoras(targetPlayerIds)?.filter {
                it.status() != null
            }
            val parentHoras = horas.parentHoras()
            val childHoras = horas.childHoras()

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

    /**
     * Sums hora score and counts horas for the condition, then appends the running pair once per
     * game. Example: scores 8000 and 3900 in the first game, and none in the second, give (11900,
     * 2) twice.
     */
    private fun calcHoraAverageScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var horaScoreSum = 0
        var horaTimes = 0
        return mutableListOf<Plottable>().apply {
            games.forEach { game ->
                val horaList = game.targetHoras(targetPlayerIds)
                // This when lists all three ParentCondition values, so adding a fourth value fails
                // to compile here until it is handled.
                when (type) {
                    ParentCondition.COMMON -> {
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
                this += HoraAverageScoreData(horaScoreSum = horaScoreSum, horaCount = horaTimes)
            }
            if (isEmpty()) {
                this += HoraAverageScoreData(horaScoreSum = 0, horaCount = 0)
            }
        }
    }

    /**
     * Restricts to ron horas before the parent or child split. Example: ron 5200 and a tsumo, then
     * ron 2000, give (5200, 1) and (7200, 2).
     */
    private fun calcRonHoraAverageScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var horaScoreSum = 0
        var horaTimes = 0
        return mutableListOf<Plottable>().apply {
            games.forEach { game ->
                val horaList = game.targetHoras(targetPlayerIds)
                val ronHoraList = horaList?.filter { it.isRon() }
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
                this += HoraAverageRonScoreData(ronHoraScoreSum = horaScoreSum, horaCount = horaTimes)
            }
            if (isEmpty()) {
                this += HoraAverageRonScoreData(ronHoraScoreSum = 0, horaCount = 0)
            }
        }
    }

    /**
     * Selects with isTsumo(), whereas calcHoraTsumoRate selects by negating isRon().
     */
    private fun calcHoraAverageTsumoScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var horaScoreSum = 0
        var horaTimes = 0
        return mutableListOf<Plottable>().apply {
            games.forEach { game ->
                val horaList = game.targetHoras(targetPlayerIds)
                val tsumoHoraList = horaList?.filter { it.isTsumo() }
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
                this += HoraAverageTsumoScoreData(tsumoHoraScoreSum = horaScoreSum, horaCount = horaTimes)
            }
            if (isEmpty()) {
                this += HoraAverageTsumoScoreData(tsumoHoraScoreSum = 0, horaCount = 0)
            }
        }
    }

    /**
     * Compares status() to PlayerStatus.DAMA directly, so horas without a status drop out without
     * a separate non-null filter. Only games with appVersion of at least 500 contribute.
     */
    private fun calcHoraAverageDamaScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var horaScoreSum = 0
        var horaTimes = 0
        return mutableListOf<Plottable>().apply {
            // appVersion 500以降のゲームのみがターゲット
            games.filter { it.appVersion >= 500 }.forEach { game ->
                val horaList = game.targetHoras(targetPlayerIds)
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
                this += HoraAverageDamaScoreData(horaDamaScoreSum = horaScoreSum, horaCount = horaTimes)
            }
            if (isEmpty()) {
                this += HoraAverageDamaScoreData(horaDamaScoreSum = 0, horaCount = 0)
            }
        }
    }

    /**
     * Uses status() == PlayerStatus.REACH with no appVersion filter, so every game adds a point,
     * possibly with unchanged totals.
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
                this += HoraAverageReachScoreData(horaReachScoreSum = horaScoreSum, horaCount = horaTimes)
            }
            if (isEmpty()) {
                this += HoraAverageReachScoreData(horaReachScoreSum = 0, horaCount = 0)
            }
        }
    }

    /**
     * Furo horas only, and only from games with appVersion of at least 500. The running score sum
     * and count are appended once per such game.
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
                this += HoraAverageFuroScoreData(horaFuroScoreSum = horaScoreSum, horaCount = horaTimes)
            }
            if (isEmpty()) {
                this += HoraAverageFuroScoreData(horaFuroScoreSum = 0, horaCount = 0)
            }
        }
    }

    /**
     * The hoju counterpart of calcHoraRate: hojus over kyoku, appended once per game. Under COMMON
     * the count includes hojus whose state() is null, while PARENT and CHILD drop them through
     * parentHoju and childHoju. Example: 8 kyoku with 1 hoju, then 6 with 2, give (1, 8) and (3,
     * 14).
     */
    private fun calcHojuRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var kyokuSum = 0
        var hojuTimes = 0
        return mutableListOf<Plottable>().apply {
            games.forEach { game ->
                val hojuList = game.targetHojus(targetPlayerIds)
                when (type) {
                    ParentCondition.COMMON -> {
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
                this += HojuRateData(hojuCount = hojuTimes, kyokuCount = kyokuSum)
            }
            if (isEmpty()) {
                this += HojuRateData(hojuCount = 0, kyokuCount = 0)
            }
        }
    }

    /**
     * withStatus is applied before the split, so hojus without a status are absent from both
     * counts. Only games with appVersion of at least 500 contribute.
     */
    private fun calcHojuDamaRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        var hojuDamaTimes = 0
        var hojuTimes = 0
        return mutableListOf<Plottable>().apply {
            // appVersion 500以降のゲームのみがターゲット
            games.filter { it.appVersion >= 500 }.forEach { game ->
                val hojuList = game.targetHojus(targetPlayerIds).withStatus()
                // Example: 5 hojus with a status, 2 of them while dama, give (2, 5) under COMMON.
                val hojuDamaList = hojuList?.filter { it.status() == PlayerStatus.DAMA }
                when (type) {
                    ParentCondition.COMMON -> {
                        hojuDamaTimes += hojuDamaList?.count() ?: 0
                        hojuTimes += hojuList?.count() ?: 0
                    }
                    ParentCondition.PARENT -> {
                        hojuDamaTimes += hojuDamaList.parentHoju()?.count() ?: 0
                        hojuTimes += hojuList.parentHoju()?.count() ?: 0
                    }
                    ParentCondition.CHILD -> {
                        hojuDamaTimes += hojuDamaList.childHoju()?.count() ?: 0
                        hojuTimes += hojuList.childHoju()?.count() ?: 0
                    }
                }
                this += HojuDamaRateData(hojuDamaCount = hojuDamaTimes, hojuCount = hojuTimes)
            }
            if (isEmpty()) {
                this += HojuDamaRateData(hojuDamaCount = 0, hojuCount = 0)
            }
        }
    }

    /**
     * The reach share among hojus that recorded a status, with no appVersion filter, so every game
     * adds a point.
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
        if (result.isEmpty())
            result.add(HojuReachRateData(0, 0))
        return result
    }

    /**
     * The furo share among hojus that recorded a status, limited to games with appVersion of at
     * least 500. reachHoju holds the FURO hojus here.
     */
    private fun calcHojuFuroRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var numerator = 0
        var allHoju = 0
        games.filter { it.appVersion >= 500 }.forEach { game ->
            val hojus = game.targetHojus(targetPlayerIds).withStatus()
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

    /**
     * Uses the winner-side competitorStatus() instead of status(). withComStatus keeps only hojus
     * where it is non-null, so both counts refer to the same hojus.
     */
    private fun calcHojuCompetitorDamaRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var numerator = 0
        var allHoju = 0
        games.filter { it.appVersion >= 500 }.forEach { game ->
            val hojus = game.targetHojus(targetPlayerIds).withComStatus()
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

    /**
     * Competitor reach share, over every game. The numerator list is a subset of hojus, so each
     * parent or child split of the numerator stays at most the split of the denominator.
     */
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

    /**
     * Competitor furo share, limited to games with appVersion of at least 500. reachHoju holds the
     * FURO hojus.
     */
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
     * calculatedGameCount counts hojus, not games, so each point is (score sum, hoju count) up to
     * that game. Example: hojus of 3900 and 8000 in the first game give (11900, 2).
     */
    private fun calcHojuAverageScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()
        var allScore = 0
        var calculatedGameCount = 0
        games.forEach { game ->
            val hojus = game.targetHojus(targetPlayerIds)

            when (type) {
                ParentCondition.COMMON -> {
                    // The sum over an empty list is 0, so a game with no target hojus repeats the
                    // previous totals.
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

    /**
     * The == DAMA comparison drops hojus with a null status without calling withStatus.
     */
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

    /**
     * Reach hojus only, with no appVersion filter, so every game contributes a point.
     */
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

    //フーロ時平均失点
    private fun calcHojuAverageFuroScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        // Collects the games with appVersion of at least 500 into a new list, the same effect as
        // the filter calls in the sibling methods.
        val notVersion2Games = mutableListOf<GameObject>()
        games.forEach {
            if (it.appVersion >= 500) {
                notVersion2Games.add(it)
            }
        }

        var plusNum = 0
        var minusNum = 0

        // plusNum holds the running score sum and minusNum the running hoju count. Both are
        // computed from separate but identical filters of the game's hojus, so the two when blocks
        // must apply the same condition or the average would mix different sets.
        for (game in notVersion2Games) {
            plusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.status() == PlayerStatus.FURO
            }.let { hojus ->
                when (type) {
                    // let runs even when the filtered list is null. parentHoju and childHoju pass
                    // null through, and the ?: 0 at the end covers it.
                    ParentCondition.PARENT -> hojus.parentHoju()
                    ParentCondition.CHILD -> hojus.childHoju()
                    ParentCondition.COMMON -> hojus
                }
            }?.sumBy {
                it.score
            } ?: 0

            // Counts the same FURO hojus that were summed above, under the same condition.
            minusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.status() == PlayerStatus.FURO
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()?.count()
                    ParentCondition.CHILD -> hojus.childHoju()?.count()
                    ParentCondition.COMMON -> hojus?.count()
                }
            } ?: 0

            result.add(HojuAverageFuroScoreData(plusNum, minusNum))
        }
        if (result.isEmpty()) {
            result.add(HojuAverageFuroScoreData(0, 0))
        }
        return result
    }

    //ダマ相手時平均失点
    private fun calcHojuAverageCompetitorDamaScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        // Competitor dama variant with the same layout: plusNum is the score sum and minusNum the
        // hoju count, limited to games with appVersion of at least 500. No competitorStatus()
        // non-null filter is needed, because == DAMA already rejects null.
        val result = mutableListOf<Plottable>()

        val notVersion2Games = mutableListOf<GameObject>()
        games.forEach {
            if (it.appVersion >= 500) {
                notVersion2Games.add(it)
            }
        }
        var plusNum = 0
        var minusNum = 0

        for (game in notVersion2Games) {
            plusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.competitorStatus() == PlayerStatus.DAMA
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()
                    ParentCondition.CHILD -> hojus.childHoju()
                    ParentCondition.COMMON -> hojus
                }
            }?.sumBy {
                it.score
            } ?: 0

            minusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.competitorStatus() == PlayerStatus.DAMA
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()?.count()
                    ParentCondition.CHILD -> hojus.childHoju()?.count()
                    ParentCondition.COMMON -> hojus?.count()
                }
            } ?: 0

            result.add(HojuAverageCompetitorDamaScoreData(plusNum, minusNum))
        }
        if (result.isEmpty()) {
            result.add(HojuAverageCompetitorDamaScoreData(0, 0))
        }
        return result
    }

    //リーチ相手時失点
    private fun calcHojuAverageCompetitorReachScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        // Competitor reach variant over every game, with no appVersion filter. plusNum is the
        // score sum and minusNum the count.
        val result = mutableListOf<Plottable>()

        var plusNum = 0
        var minusNum = 0

        for (game in games) {
            plusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.competitorStatus() == PlayerStatus.REACH
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()
                    ParentCondition.CHILD -> hojus.childHoju()
                    ParentCondition.COMMON -> hojus
                }
            }?.sumBy {
                it.score
            } ?: 0

            minusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.competitorStatus() == PlayerStatus.REACH
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()?.count()
                    ParentCondition.CHILD -> hojus.childHoju()?.count()
                    ParentCondition.COMMON -> hojus?.count()
                }
            } ?: 0

            result.add(HojuAverageCompetitorReachScoreData(plusNum, minusNum))
        }
        if (result.isEmpty()) {
            result.add(HojuAverageCompetitorReachScoreData(0, 0))
        }
        return result
    }

    //フーロ相手時失点
    private fun calcHojuAverageCompetitorFuroScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        // Competitor furo variant, limited to games with appVersion of at least 500, with the same
        // sum and count pairing.
        val result = mutableListOf<Plottable>()

        val notVersion2Games = mutableListOf<GameObject>()
        games.forEach {
            if (it.appVersion >= 500) {
                notVersion2Games.add(it)
            }
        }
        var plusNum = 0
        var minusNum = 0

        for (game in notVersion2Games) {
            plusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.competitorStatus() == PlayerStatus.FURO
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()
                    ParentCondition.CHILD -> hojus.childHoju()
                    ParentCondition.COMMON -> hojus
                }
            }?.sumBy {
                it.score
            } ?: 0

            minusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.competitorStatus() == PlayerStatus.FURO
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()?.count()
                    ParentCondition.CHILD -> hojus.childHoju()?.count()
                    ParentCondition.COMMON -> hojus?.count()
                }
            } ?: 0

            result.add(HojuAverageCompetitorFuroScoreData(plusNum, minusNum))
        }
        if (result.isEmpty()) {
            result.add(HojuAverageCompetitorFuroScoreData(0, 0))
        }
        return result
    }

    //聴牌・和了率
    private fun calcPlusRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        // The numerator counts target states, after withKyoku, that are tenpai or have at least
        // one hora, and the denominator counts all such states. A state that is both tenpai and
        // has a hora counts once. Example: 10 states with 2 horas and 1 further tenpai give 3 out
        // of 10.
        val result = mutableListOf<Plottable>()

        var plusNum = 0
        var minusNum = 0

        for (game in games) {
            plusNum += game.stateList.withKyoku().target(targetPlayerIds)?.filter {
                it.isTenpai || it.horas.isNullOrEmpty().not()
            }.let { states ->
                when (type) {
                    ParentCondition.PARENT -> states.parentState()
                    ParentCondition.CHILD -> states.childState()
                    ParentCondition.COMMON -> states
                }
            }?.count() ?: 0

            // The state list is filtered again from scratch for the denominator. It keeps the same
            // withKyoku, target and condition order as the numerator, so the two stay comparable.
            minusNum += game.stateList.withKyoku().target(targetPlayerIds).let { states ->
                when (type) {
                    ParentCondition.PARENT -> states.parentState()
                    ParentCondition.CHILD -> states.childState()
                    ParentCondition.COMMON -> states
                }
            }?.count() ?: 0

            result.add(PlusRateData(plusNum, minusNum))
        }
        if (result.isEmpty()) {
            result.add(PlusRateData(0, 0))
        }
        return result
    }

    //失点率
    private fun calcMinusRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        var plusNum = 0
        var minusNum = 0

        for (game in games) {
            plusNum += game.stateList.withKyoku().target(targetPlayerIds)?.filter {
                // The branches are checked in order, and the first true one counts the state: a
                // RYUKYOKU kyoku where the player is not tenpai, any hoju by the player, or a HORA
                // kyoku in which another player won by tsumo. Example: a noten draw, a hoju, and a
                // hora kyoku where the player won give 2 out of 3.
                if (it.kyoku?.type == KyokuType.RYUKYOKU && it.isTenpai.not()) {
                    true
                } else if (it.hojus.isNullOrEmpty().not()) {
                    true
                } else if (it.kyoku?.type == KyokuType.HORA) {
                    // != on player compares with equals. A kyoku whose horaList is null counts as
                    // having no such tsumo.
                    it.kyoku?.horaList?.any { hora ->
                        hora.player != it.player && hora.isTsumo()
                    } ?: false
                } else {
                    false
                }
            }.let { states ->
                when (type) {
                    ParentCondition.PARENT -> states.parentState()
                    ParentCondition.CHILD -> states.childState()
                    ParentCondition.COMMON -> states
                }
            }?.count() ?: 0

            minusNum += game.stateList.withKyoku().target(targetPlayerIds).let { states ->
                when (type) {
                    ParentCondition.PARENT -> states.parentState()
                    ParentCondition.CHILD -> states.childState()
                    ParentCondition.COMMON -> states
                }
            }?.count() ?: 0

            result.add(MinusRateData(plusNum, minusNum))
        }
        if (result.isEmpty()) {
            result.add(MinusRateData(0, 0))
        }
        return result
    }

    /**
     * ステータスデータ系
     */
    private fun calcFuroRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        // Counts states whose status is furo over all target states, limited to games with
        // appVersion of at least 500. withKyoku is not applied, so states flagged isLostKyoku are
        // in both counts.
        val furoRateList = mutableListOf<Plottable>()

        val minVer = 500  // 対象とする最小のアプリバージョン
        var joinRate = 0
        var totalRate = 0
        games.filter{ game -> game.appVersion >=minVer }.forEach { game ->
            // 各ゲーム
            val target = game.stateList.target(targetPlayerIds)
            when (type) {
                ParentCondition.COMMON -> {
                    // プレイヤーの各ゲームの局でフーロしたか
                    joinRate += target?.filter{ state -> state.status.isFuro() }?.size ?: 0
                    totalRate += target?.size ?: 0
                }

                ParentCondition.PARENT -> {
                    val parentList = target.parentState()
                    joinRate += parentList?.filter{ state -> state.status.isFuro() }?.size ?: 0
                    totalRate += parentList?.size ?: 0
                }

                ParentCondition.CHILD -> {
                    val childList = target.childState()
                    joinRate += childList?.filter{ state -> state.status.isFuro() }?.size ?: 0
                    totalRate += childList?.size ?: 0
                }
            }

            furoRateList.add(FuroRateData(joinRate, totalRate))
        }

        if (furoRateList.isEmpty()) {
            furoRateList.add(FuroRateData(0, 0))
        }

        return furoRateList
    }

    // リーチ率
    // 各ゲームまでの累計をListにする
    private fun calcReachRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        // Reach states over all target states, over every game and without withKyoku. Example: 3
        // reach states out of 10, then 1 out of 8, give (3, 10) and (4, 18).
        val resultList = mutableListOf<Plottable>()
        var joinRate = 0
        var totalRate = 0

        games.forEach { game ->

            // 各ゲーム
            val target = game.stateList.target(targetPlayerIds)

            when (type) {
                ParentCondition.COMMON -> {
                    // 各ゲームの局で、リーチした回数のカウント
                    joinRate += target?.filter { state -> state.status.isReach() }?.size ?: 0
                    totalRate += target?.size ?: 0
                }

                ParentCondition.PARENT -> {
                    val parentList = target.parentState()
                    joinRate += parentList?.filter { state -> state.status.isReach() }?.size ?: 0
                    // 親でリーチ可能だった回数のカウント
                    totalRate += parentList.parentState()?.size ?: 0
                }

                ParentCondition.CHILD -> {
                    val childList = target.childState()
                    joinRate += childList?.filter { state -> state.status.isReach() }?.size
                        ?: 0
                    totalRate += childList?.size ?: 0
                }

            }

            resultList.add(ReachRateData(joinRate, totalRate))
        }


        if (resultList.isEmpty()) {
            resultList.add(ReachRateData(0, 0))
        }

        return resultList
    }

    /**
     * 成功している系
     */
    // フーロ時のツモ、ロン率
    // 0: 鳴いてあがった回数(ツモ, ロン), 1: 鳴いた回数
    private fun calcFuroHoraRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        // Among furo states after withKyoku, counts those that have at least one hora.
        // horas?.isNotEmpty() == true treats a null list as no hora. Example: 5 furo states with 2
        // horas give (2, 5).
        val furoHoraRateList = mutableListOf<Plottable>()
        val minVer = 500  // 対象とする最小のアプリバージョン
        var joinRate = 0
        var totalRate = 0
        games.filter{ game -> game.appVersion >=minVer }.forEach { game ->
            // 各ゲーム
            val furoTargetKyokus = game.stateList.target(targetPlayerIds).withKyoku()
            // フーロした局に絞る
            val furoKyokus = furoTargetKyokus?.filter{ state -> state.status.isFuro() }

            when (type) {
                ParentCondition.COMMON -> {
                    // アガッタ回数を数える
                    joinRate += furoKyokus?.filter { state -> state.horas?.isNotEmpty() == true }?.size ?: 0
                    // フーロ回数を数える
                    totalRate += furoKyokus?.size ?: 0
                }

                ParentCondition.PARENT -> {
                    // parentListのprocess
                    val parentList = furoKyokus.parentState()
                    joinRate  += parentList?.filter { state -> state.horas?.isNotEmpty() == true }?.size ?: 0
                    totalRate += parentList?.size ?: 0
                }

                ParentCondition.CHILD -> {
                    // childListのprocess
                    val childList = furoKyokus.childState()
                    joinRate += childList?.filter { state -> state.horas?.isNotEmpty() == true }?.size ?: 0
                    totalRate += childList?.size ?: 0
                }
            }

            furoHoraRateList.add(FuroHoraRateData(joinRate, totalRate))
        }

        if (furoHoraRateList.isEmpty()) {
            furoHoraRateList.add(FuroHoraRateData(0, 0))
        }

        return furoHoraRateList
    }



    // フーロ時の放銃率
    // 0: 鳴いて放銃した回数, 1: 鳴いた回数
    private fun calcFuroHojuRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        // Among furo states after withKyoku, counts those with at least one hoju, limited to games
        // with appVersion of at least 500. Example: 5 furo states with 1 hoju give (1, 5).
        val furoHojuRateList = mutableListOf<Plottable>()

        val minVer = 500  // 対象とする最小のアプリバージョン
        var joinRate = 0
        var totalRate = 0

        games.filter{ game -> game.appVersion >=minVer }.forEach { game ->
            // 各ゲーム
            val furoTargetKyokus = game.stateList.target(targetPlayerIds).withKyoku()
            // フーロした局に絞る
            val furoKyokus = furoTargetKyokus?.filter{ state -> state.status.isFuro() }

            when (type) {
                ParentCondition.COMMON -> {
                    // 放銃した回数を数える
                    joinRate += furoKyokus?.filter { state -> state.hojus?.isNotEmpty() == true }?.size ?: 0
                    // フーロ回数を数える
                    totalRate += furoKyokus?.size ?: 0
                }

                ParentCondition.PARENT -> {
                    // parentListのprocess
                    val parentList = furoKyokus.parentState()
                    joinRate += parentList?.filter { state -> state.hojus?.isNotEmpty() == true }?.size
                        ?: 0
                    totalRate += parentList?.size ?: 0
                }

                ParentCondition.CHILD -> {
                    // childListのprocess
                    val childList = furoKyokus.childState()
                    joinRate += childList?.filter { state -> state.hojus?.isNotEmpty() == true }?.size
                        ?: 0
                    totalRate += childList?.size ?: 0
                }
            }

            furoHojuRateList.add(FuroHojuRateData(joinRate, totalRate))
        }

        if (furoHojuRateList.isEmpty()) {
            furoHojuRateList.add(FuroHojuRateData(0, 0))
        }

        return furoHojuRateList
    }

    // フーロ時の流局率
    // 0: 鳴いて流局した回数, 1: 鳴いた回数
    private fun calcFuroRyukyokuRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        // Among furo states, counts those whose kyoku type is RYUKYOKU. This uses the type field,
        // unlike calcRyukyokuRate, which uses ryukyokus().
        val furoRyukyokuRateList = mutableListOf<Plottable>()

        val minVer = 500  // 対象とする最小のアプリバージョン
        var joinRate = 0
        var totalRate = 0

        games.filter{ game -> game.appVersion >=minVer }.forEach { game ->
            // 各ゲーム
            val furoTargetKyokus = game.stateList.target(targetPlayerIds).withKyoku()
            // フーロした局に絞る
            val furoKyokus = furoTargetKyokus?.filter{ state -> state.status.isFuro() }
            // その中で流局した回数
            val ryukyokus = furoKyokus?.filter{ state -> state.kyoku?.type == KyokuType.RYUKYOKU }

            when (type) {
                ParentCondition.COMMON -> {
                    // 流局回数を数える
                    joinRate += ryukyokus?.size ?: 0
                    // フーロ回数を数える
                    totalRate += furoKyokus?.size ?: 0
                }

                ParentCondition.PARENT -> {
                    // parentListのprocess
                    val parentList = furoKyokus.parentState()
                    // 親で流局した回数
                    joinRate += ryukyokus.parentState()?.size ?: 0
                    totalRate += parentList?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    // childListのprocess
                    val childList = furoKyokus.childState()
                    // 子で流局した回数
                    joinRate += ryukyokus.childState()?.size ?: 0
                    totalRate += childList?.size ?: 0
                }
            }

            furoRyukyokuRateList.add(FuroRyukyokuRateData(joinRate, totalRate))
        }
        if (furoRyukyokuRateList.isEmpty()) {
            furoRyukyokuRateList.add(FuroRyukyokuRateData(0, 0))
        }

        return furoRyukyokuRateList
    }

    // リーチが成功した率
    // 0: リーチがあがった回数, 1: リーチした回数
    private fun calcReachSuccessRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {

        // Among reach states after withKyoku, counts those that have a hora. Both the numerator
        // and the denominator are split by the same parentState or childState. Example: 4 reaches,
        // 2 of which won, give (2, 4).
        val reachHoraRateList = mutableListOf<Plottable>()

        var joinRate = 0
        var totalRate = 0

        games.forEach { game ->
            // 各ゲーム
            val reachTargetKyokus = game.stateList.target(targetPlayerIds).withKyoku()

            // リーチした局に絞る
            val reachKyokus = reachTargetKyokus?.filter{ state -> state.status.isReach() }
            // アガッタか考慮
            val horas = reachKyokus?.filter{ state -> state.horas?.isNotEmpty() == true }

            when (type) {
                ParentCondition.COMMON -> {
                    // アガッタ回数を数える
                    joinRate += horas?.size ?: 0
                    // リーチ回数を数える
                    totalRate += reachKyokus?.size ?: 0

                }

                ParentCondition.PARENT -> {
                    // parentListのprocess
                    val parentList = reachKyokus.parentState()
                    // horas here is a list of states that won, not of HoraObject, so it is split
                    // with parentState.
                    joinRate += horas.parentState()?.size ?: 0
                    totalRate += parentList?.size ?: 0
                }

                ParentCondition.CHILD -> {
                    // childListのprocess
                    val childList = reachKyokus.childState()
                    joinRate += horas.childState()?.size ?: 0
                    totalRate += childList?.size ?: 0
                }
            }

            reachHoraRateList.add(ReachHoraRateData(joinRate, totalRate))
        }

        if (reachHoraRateList.isEmpty()) {
            reachHoraRateList.add(ReachHoraRateData(0, 0))
        }

        return reachHoraRateList
    }

    private fun calcReachHojuRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        // Among reach states after withKyoku, counts those that also have a hoju. forEachIndexed
        // ignores its index, so it behaves like forEach. Example: 4 reaches with 1 hoju give (1,
        // 4).
        val result = mutableListOf<Plottable>()

        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val state = game.stateList.target(targetPlayerIds).withKyoku()
            val reachStates = state?.filter { it.status.isReach() }
            val hojuStates = reachStates?.filter { it.hojus?.isNotEmpty() == true }

            when (type) {
                ParentCondition.COMMON -> {
                    numerator += hojuStates?.size ?: 0
                    denominator += reachStates?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    numerator += hojuStates.parentState()?.size ?: 0
                    denominator += reachStates.parentState()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    numerator += hojuStates.childState()?.size ?: 0
                    denominator += reachStates.childState()?.size ?: 0
                }
            }

            result.add(
                ReachHojuRateData(
                    numerator,
                    denominator
                )
            )
        }

        if (result.isEmpty()) {
            result.add(
                ReachHojuRateData(
                    0,
                    0
                )
            )
        }

        return result
    }

    private fun calcReachRyukyokuRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        // Among reach states after withKyoku, counts those whose kyoku type is RYUKYOKU. Example:
        // 4 reaches, 1 of them in a drawn kyoku, give (1, 4).
        val result = mutableListOf<Plottable>()

        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val state = game.stateList.target(targetPlayerIds).withKyoku()
            val reachStates = state?.filter { it.status.isReach() }
            val ryukyokuStates = reachStates?.filter { it.kyoku?.type == KyokuType.RYUKYOKU }

            when (type) {
                ParentCondition.COMMON -> {
                    numerator += ryukyokuStates?.size ?: 0
                    denominator += reachStates?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    numerator += ryukyokuStates.parentState()?.size ?: 0
                    denominator += reachStates.parentState()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    numerator += ryukyokuStates.childState()?.size ?: 0
                    denominator += reachStates.childState()?.size ?: 0
                }
            }

            result.add(
                ReachRyukyokuRateData(
                    numerator,
                    denominator
                )
            )
        }

        if (result.isEmpty()) {
            result.add(
                ReachRyukyokuRateData(
                    0,
                    0
                )
            )
        }

        return result
    }

    private fun calcRyukyokuRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        // The share of target states after withKyoku that ryukyokus() accepts: no hora, hoju, pao
        // or chombo in the kyoku. Example: 10 states, 2 of them in such kyoku, give (2, 10).
        val result = mutableListOf<Plottable>()

        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val state = game.stateList.target(targetPlayerIds).withKyoku()
            // The denominator uses state and not ryukyokuStates, so this rate is taken over every
            // kept kyoku.
            val ryukyokuStates = state.ryukyokus()

            when (type) {
                ParentCondition.COMMON -> {
                    numerator += ryukyokuStates?.size ?: 0
                    denominator += state?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    numerator += ryukyokuStates.parentState()?.size ?: 0
                    denominator += state.parentState()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    numerator += ryukyokuStates.childState()?.size ?: 0
                    denominator += state.childState()?.size ?: 0
                }
            }

            result.add(
                RyukyokuRateData(
                    numerator,
                    denominator
                )
            )
        }
        if (result.isEmpty()) {
            result.add(
                RyukyokuRateData(
                    0,
                    0
                )
            )
        }

        return result
    }

    private fun calcRyukyokuTenpaiRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        // Among the ryukyokus() states, counts those that are tenpai. Example: 3 drawn kyoku with
        // tenpai in 2 give (2, 3).
        val result = mutableListOf<Plottable>()

        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val ryukyokuStates = game.stateList.target(targetPlayerIds)
                .withKyoku()
                .ryukyokus()
            val tenpaiStates = ryukyokuStates?.filter { it.isTenpai }
            when (type) {
                ParentCondition.COMMON -> {
                    numerator += tenpaiStates?.size ?: 0
                    denominator += ryukyokuStates?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    numerator += tenpaiStates.parentState()?.size ?: 0
                    denominator += ryukyokuStates.parentState()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    numerator += tenpaiStates.childState()?.size ?: 0
                    denominator += ryukyokuStates.childState()?.size ?: 0
                }
            }
            result.add(
                RyukyokuTenpaiRateData(
                    numerator,
                    denominator
                )
            )
        }
        if (result.isEmpty()) {
            result.add(
                RyukyokuTenpaiRateData(
                    0,
                    0
                )
            )
        }

        return result
    }

    private fun calcRyukyokuDamaTenpaiRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        // Like calcRyukyokuTenpaiRate, but restricted to drawn states whose status equals DAMA,
        // and to games with appVersion of at least 500. Games below that add no point.
        val result = mutableListOf<Plottable>()
        val filteredGames = games.filter { it.appVersion >= 500 }

        var numerator = 0
        var denominator = 0
        filteredGames.forEachIndexed { _, game ->
            val ryukyokuStates = game.stateList.target(targetPlayerIds)
                .withKyoku()
                .ryukyokus()
            val damaRyukyokuStates = ryukyokuStates?.filter {
                // Compares the state's status directly with DAMA, so a state with any other status
                // is outside both counts.
                it.status == PlayerStatus.DAMA
            }
            val tenpaiStates = damaRyukyokuStates?.filter { it.isTenpai }
            when (type) {
                ParentCondition.COMMON -> {
                    numerator += tenpaiStates?.size ?: 0
                    denominator += damaRyukyokuStates?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    numerator += tenpaiStates.parentState()?.size ?: 0
                    denominator += damaRyukyokuStates.parentState()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    numerator += tenpaiStates.childState()?.size ?: 0
                    denominator += damaRyukyokuStates.childState()?.size ?: 0
                }
            }
            result.add(
                RyukyokuDamaTenpaiRateData(
                    numerator,
                    denominator
                )
            )
        }
        if (result.isEmpty()) {
            result.add(
                RyukyokuDamaTenpaiRateData(
                    0,
                    0
                )
            )
        }

        return result
    }

    private fun calcRyukyokuFuroTenpaiRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        // The furo counterpart: drawn states whose status is FURO, from games with appVersion of
        // at least 500, with tenpai as the numerator.
        val result = mutableListOf<Plottable>()
        val filteredGames = games.filter { it.appVersion >= 500 }

        var numerator = 0
        var denominator = 0
        filteredGames.forEachIndexed { _, game ->
            val ryukyokuStates = game.stateList.target(targetPlayerIds)
                .withKyoku()
                .ryukyokus()
            val furoRyukyokuStates = ryukyokuStates?.filter {
                it.status == PlayerStatus.FURO
            }
            val tenpaiStates = furoRyukyokuStates?.filter { it.isTenpai }
            when (type) {
                ParentCondition.COMMON -> {
                    numerator += tenpaiStates?.size ?: 0
                    denominator += furoRyukyokuStates?.size ?: 0
                }
                ParentCondition.PARENT -> {
                    numerator += tenpaiStates.parentState()?.size ?: 0
                    denominator += furoRyukyokuStates.parentState()?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    numerator += tenpaiStates.childState()?.size ?: 0
                    denominator += furoRyukyokuStates.childState()?.size ?: 0
                }
            }
            result.add(
                RyukyokuFuroTenpaiRateData(
                    numerator,
                    denominator
                )
            )
        }
        if (result.isEmpty()) {
            result.add(
                RyukyokuFuroTenpaiRateData(
                    0,
                    0
                )
            )
        }

        return result
    }

    private fun calcParentAverageRenchan(
        games: List<GameObject>,
        targetPlayerIds: List<String>
    ): List<Plottable> {
        // Takes no ParentCondition, because only parent states are counted. A parent state counts
        // as renchan when it has a hora or is tenpai. Example: 4 parent states, with one hora, one
        // tenpai draw and two others, give (2, 4).
        val result = mutableListOf<Plottable>()

        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val state = game.stateList.target(targetPlayerIds).withKyoku()
            val parentStates = state?.filter { it.isParent }
            val renchanStates = parentStates?.filter {
                // The negation is true unless the state has no hora (null or empty) and is also
                // not tenpai.
                !(it.horas.isNullOrEmpty() && it.isTenpai.not())
            }

            numerator += renchanStates?.size ?: 0
            denominator += parentStates?.size ?: 0

            result.add(
                ParentAverageRenchanData(
                    numerator,
                    denominator
                )
            )
        }

        if (result.isEmpty()) {
            result.add(
                ParentAverageRenchanData(
                    0,
                    0
                )
            )
        }

        return result
    }

    private fun calcParentCompetitorTsumoRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>
    ): List<Plottable> {
        // Among parent states after withKyoku, counts those whose kyoku has a tsumo hora by a
        // different player. Example: 5 parent kyoku, 1 ended by another player's tsumo, give (1,
        // 5).
        val result = mutableListOf<Plottable>()

        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val parentStates = game.stateList.target(targetPlayerIds)
                .withKyoku()
                ?.filter { it.isParent }
            // A kyoku with a null horaList counts as having no such tsumo, because the ?: false
            // fallback rejects it.
            val tsumoStates = parentStates?.filter { parent ->
                parent.kyoku?.horaList?.any { it.isTsumo() && it.player != parent.player }
                    ?: false
            }

            numerator += tsumoStates?.size ?: 0
            denominator += parentStates?.size ?: 0

            result.add(
                ParentCompetitorTsumoRateData(
                    numerator,
                    denominator
                )
            )
        }

        if (result.isEmpty()) {
            result.add(
                ParentCompetitorTsumoRateData(
                    0,
                    0
                )
            )
        }

        return result
    }
}
