package milafen.hakka.calculator1.mahjong.model

import javax.inject.Inject
import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.entity.plottable.ParentAverageRenchanData
import milafen.hakka.calculator1.mahjong.entity.plottable.ParentCompetitorTsumoRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.entity.plottable.ReachHojuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.ReachRyukyokuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.RyukyokuDamaTenpaiRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.RyukyokuFuroTenpaiRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.RyukyokuRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.RyukyokuTenpaiRateData
import milafen.hakka.calculator1.mahjong.myEnum.PlayerStatus
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType
import milafen.hakka.calculator1.mahjong.realm.GameObject

// Calculators that turn games into plottable rate data
// (reach, ryukyoku, tenpai and parent statistics) and the ParentCondition enum.
// Members used here but declared elsewhere in the class:
//   private fun List<StateObject>?.withKyoku(): List<StateObject>?
//   private fun List<StateObject>?.target(ids: List<String>): List<StateObject>?
//   private fun List<StateObject>?.parentState(): List<StateObject>?
//   private fun List<StateObject>?.childState(): List<StateObject>?
//   private fun List<StateObject>?.ryukyokus(): List<StateObject>?
@Singleton
class GameDetailResultCalculator @Inject constructor() {

    /**
     * This computes the running rate of reach states that have a hoju among the target players'
     * states that have a kyoku.
     */
    private fun calcReachHojuRate(
        games: List<GameObject>,
        targetPlayerIds: List<String>,
        type: ParentCondition
    ): List<Plottable> {
        val result = mutableListOf<Plottable>()

        // These are running totals across all games, deliberately declared outside the loop.
        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val state = game.stateList.target(targetPlayerIds).withKyoku()
            val reachStates = state?.filter { it.status.isReach() }
            // A null hojus list is treated like an empty one, so that state is not counted.
            val hojuStates = reachStates?.filter { it.hojus?.isNotEmpty() == true }

            when (type) {
                ParentCondition.COMMON -> {
                    // A null state list from the helpers adds zero instead of failing.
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

            // The totals are never reset, so each game adds a cumulative point. For example, with
            // 1 hoju from 4 reaches in the first game and 0 from 2 in the second, the points are
            // (1, 4) and then (1, 6).
            result.add(
                ReachHojuRateData(
                    numerator,
                    denominator
                )
            )
        }

        // Empty input still yields one (0, 0) point, so callers always get a non-empty list. The
        // ratio itself is left to the data class, since the denominator can be zero.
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
        val result = mutableListOf<Plottable>()

        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val state = game.stateList.target(targetPlayerIds).withKyoku()
            val reachStates = state?.filter { it.status.isReach() }
            // This is the subset of reach states whose kyoku ended in ryukyoku. States with a null
            // kyoku fall out here but still count in the denominator.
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
        val result = mutableListOf<Plottable>()

        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val state = game.stateList.target(targetPlayerIds).withKyoku()
            // The denominator is every kyoku state of the target players, not only reach states.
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
        val result = mutableListOf<Plottable>()

        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val ryukyokuStates = game.stateList.target(targetPlayerIds)
                .withKyoku()
                .ryukyokus()
            // The denominator is ryukyoku states only, so this gives the share of ryukyoku kyoku
            // where the player was tenpai.
            val tenpaiStates = ryukyokuStates?.filter { it.isTenpai() }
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
        val result = mutableListOf<Plottable>()
        // Only games whose appVersion is at least 500 are counted. Older games add no point at
        // all, so the result has one entry per kept game rather than per input game. If none are
        // kept, the result falls through to the single zero entry.
        val filteredGames = games.filter { it.appVersion >= 500 }

        var numerator = 0
        var denominator = 0
        filteredGames.forEachIndexed { _, game ->
            val ryukyokuStates = game.stateList.target(targetPlayerIds)
                .withKyoku()
                .ryukyokus()
            val damaRyukyokuStates = ryukyokuStates?.filter {
                // Only states whose status is exactly DAMA are counted, on both sides of the rate.
                it.status == PlayerStatus.DAMA
            }
            val tenpaiStates = damaRyukyokuStates?.filter { it.isTenpai() }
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
        val result = mutableListOf<Plottable>()
        val filteredGames = games.filter { it.appVersion >= 500 }

        var numerator = 0
        var denominator = 0
        filteredGames.forEachIndexed { _, game ->
            val ryukyokuStates = game.stateList.target(targetPlayerIds)
                .withKyoku()
                .ryukyokus()
            val furoRyukyokuStates = ryukyokuStates?.filter {
                // Only states whose status is exactly FURO are counted, on both sides of the rate.
                it.status == PlayerStatus.FURO
            }
            val tenpaiStates = furoRyukyokuStates?.filter { it.isTenpai() }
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
        val result = mutableListOf<Plottable>()

        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val state = game.stateList.target(targetPlayerIds).withKyoku()
            // The denominator is every kyoku the target players spent as parent.
            val parentStates = state?.filter { it.isParent() }
            val renchanStates = parentStates?.filter {
                // A parent state counts as a renchan when it has at least one hora or is tenpai.
                // Only a state with no horas that is also not tenpai is excluded.
                !(it.horas.isNullOrEmpty() && it.isTenpai().not())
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
        val result = mutableListOf<Plottable>()

        var numerator = 0
        var denominator = 0
        games.forEachIndexed { _, game ->
            val parentStates = game.stateList.target(targetPlayerIds)
                .withKyoku()
                ?.filter { it.isParent() }
            // A parent state counts when its kyoku has a tsumo hora by a player other than that
            // parent. A null kyoku or horaList counts as no tsumo.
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

    /**
     * This decides which states feed both sides of a rate. COMMON takes every state, PARENT only
     * those kept by parentState(), and CHILD only those kept by childState(). The same filter is
     * applied to numerator and denominator so the ratio compares like with like.
     */
    enum class ParentCondition {
        COMMON,
        PARENT,
        CHILD
    }
}
