package milafen.hakka.calculator1.mahjong.model

import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.entity.plottable.FuroHojuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.FuroHoraRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.FuroRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.FuroRyukyokuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.entity.plottable.ReachHoraRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.ReachRateData
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType
import milafen.hakka.calculator1.mahjong.realm.GameObject

/**
 * All running totals are locals of each call, so one shared instance carries no state from one
 * call to the next.
 */
@Singleton
class GameDetailResultCalculator {

    // [calcFuroRate, calcReachRate等で使う] プレイヤーの親、子、共通の条件
    // 返り値は、どのenumでも(各ゲームごと)のlist(割合の)
    enum class ParentCondition {
        /**
         * COMMON uses all of the target player's states. PARENT and CHILD pass them through
         * parentState or childState before counting.
         */
        COMMON, PARENT, CHILD
    }

    /**
     * ステータスデータ系
     */
    private fun calcFuroRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        val furoRateList = mutableListOf<Plottable>()

        val minVer = 500  // 対象とする最小のアプリバージョン
        // The totals are declared outside the per-game loop, so each list entry is a running total
        // up to that game, not one game's figure. For example, furo in 2 of 8 kyokus and then 1 of
        // 6 gives entries (2, 8) and (3, 14).
        var joinRate = 0
        var totalRate = 0
        // Games with appVersion below 500 are skipped entirely and add no entry. Changing minVer
        // shifts every later running total.
        games.filter{ game -> game.appVersion >=minVer }.forEach { game ->
            // 各ゲーム
            val target = target(game.stateList, targetPlayerIds)
            when (type) {
                ParentCondition.COMMON -> {
                    // プレイヤーの各ゲームの局でフーロしたか
                    joinRate += target?.filter{ state -> state.status.isFuro() }?.size ?: 0
                    totalRate += target?.size ?: 0
                }

                ParentCondition.PARENT -> {
                    val parentList = parentState(target)
                    joinRate += parentList?.filter{ state -> state.status.isFuro() }?.size ?: 0
                    totalRate += parentList?.size ?: 0
                }

                ParentCondition.CHILD -> {
                    val childList = childState(target)
                    joinRate += childList?.filter{ state -> state.status.isFuro() }?.size ?: 0
                    totalRate += childList?.size ?: 0
                }
            }

            // An entry is added for every kept game, even when target returns null. In that case
            // the entry repeats the previous totals, so the list length matches the number of
            // filtered games.
            furoRateList.add(FuroRateData(joinRate, totalRate))
        }

        // With no games, or none at or above minVer, the result still holds one (0, 0) entry and
        // is never empty. Consumers must handle a zero total.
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
        val resultList = mutableListOf<Plottable>()
        var joinRate = 0
        var totalRate = 0

        // Unlike the furo calculations, this loop has no appVersion filter, so every game is
        // counted.
        games.forEach { game ->

            // 各ゲーム
            val target = target(game.stateList, targetPlayerIds)

            when (type) {
                ParentCondition.COMMON -> {
                    // 各ゲームの局で、リーチした回数のカウント
                    joinRate += target?.filter { state -> state.status.isReach() }?.size ?: 0
                    totalRate += target?.size ?: 0
                }

                ParentCondition.PARENT -> {
                    val parentList = parentState(target)
                    joinRate += parentList?.filter { state -> state.status.isReach() }?.size ?: 0
                    // 親でリーチ可能だった回数のカウント
                    totalRate += parentState(parentList)?.size ?: 0
                }

                ParentCondition.CHILD -> {
                    val childList = childState(target)
                    joinRate += childList?.filter { state -> state.status.isReach() }?.size
                        ?: 0
                    totalRate += childList?.size ?: 0
                }

            }

            // The entry is cumulative, the same as in calcFuroRate.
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
        val furoHoraRateList = mutableListOf<Plottable>()
        val minVer = 500  // 対象とする最小のアプリバージョン
        var joinRate = 0
        var totalRate = 0
        // The states are narrowed to furo states before the parent/child split, so totalRate
        // counts furo states for the chosen condition, not all kyokus.
        games.filter{ game -> game.appVersion >=minVer }.forEach { game ->
            // 各ゲーム
            val furoTargetKyokus = withKyoku(target(game.stateList, targetPlayerIds))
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
                    val parentList = parentState(furoKyokus)
                    // A null horas list counts as not won, because the comparison against true
                    // rejects null.
                    joinRate  += parentList?.filter { state -> state.horas?.isNotEmpty() == true }?.size ?: 0
                    totalRate += parentList?.size ?: 0
                }

                ParentCondition.CHILD -> {
                    // childListのprocess
                    val childList = childState(furoKyokus)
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
        val furoHojuRateList = mutableListOf<Plottable>()

        val minVer = 500  // 対象とする最小のアプリバージョン
        var joinRate = 0
        var totalRate = 0

        games.filter{ game -> game.appVersion >=minVer }.forEach { game ->
            // 各ゲーム
            val furoTargetKyokus = withKyoku(target(game.stateList, targetPlayerIds))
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
                    val parentList = parentState(furoKyokus)
                    // As with horas, a null hojus list counts as no deal-in.
                    joinRate += parentList?.filter { state -> state.hojus?.isNotEmpty() == true }?.size
                        ?: 0
                    totalRate += parentList?.size ?: 0
                }

                ParentCondition.CHILD -> {
                    // childListのprocess
                    val childList = childState(furoKyokus)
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
        val furoRyukyokuRateList = mutableListOf<Plottable>()

        val minVer = 500  // 対象とする最小のアプリバージョン
        var joinRate = 0
        var totalRate = 0

        games.filter{ game -> game.appVersion >=minVer }.forEach { game ->
            // 各ゲーム
            val furoTargetKyokus = withKyoku(target(game.stateList, targetPlayerIds))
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

                // ryukyokus is already narrowed to furo states, so passing it through parentState
                // counts states from the same pool as parentList. This keeps joinRate within
                // totalRate when parentState only filters its input.
                ParentCondition.PARENT -> {
                    // parentListのprocess
                    val parentList = parentState(furoKyokus)
                    // 親で流局した回数
                    joinRate += parentState(ryukyokus)?.size ?: 0
                    totalRate += parentList?.size ?: 0
                }
                ParentCondition.CHILD -> {
                    // childListのprocess
                    val childList = childState(furoKyokus)
                    // 子で流局した回数
                    joinRate += childState(ryukyokus)?.size ?: 0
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

        val reachHoraRateList = mutableListOf<Plottable>()

        var joinRate = 0
        var totalRate = 0

        // There is no appVersion filter here either, unlike the furo-based rates.
        games.forEach { game ->
            // 各ゲーム
            val reachTargetKyokus = withKyoku(target(game.stateList, targetPlayerIds))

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
                    val parentList = parentState(reachKyokus)
                    // horas is taken from reachKyokus before the split, so joinRate counts only
                    // reach states that also won, for the chosen condition.
                    joinRate += parentState(horas)?.size ?: 0
                    totalRate += parentList?.size ?: 0
                }

                ParentCondition.CHILD -> {
                    // childListのprocess
                    val childList = childState(reachKyokus)
                    joinRate += childState(horas)?.size ?: 0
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

}
