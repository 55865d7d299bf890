/*
 * Loads saved games from Realm that match the search parameters and include at least one target
 * player, repairs their kyoku records when needed, and hands them to GameDetailResultCalculator to
 * get plottable result lists. Both public methods share the same pipeline: query, filter by
 * participant, sort by start date, restore. restore either returns a game unchanged, deletes a
 * game whose state list is null, or rebuilds missing kyoku objects from its states inside its own
 * write transaction. Games that restore reports as failures are dropped by filterIsInstance before
 * any calculation.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import milafen.hakka.calculator1.mahjong.dao.ObjectAlreadyCreatedException
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailSection
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import javax.inject.Inject
import javax.inject.Singleton

/**
 * realmConfiguration and realm are only passed to LocalBaseDao; calculator is the single
 * dependency held here.
 */
@Singleton
class GameDetailResultCalculateDaoImpl @Inject constructor(
    realmConfiguration: RealmConfiguration,
    realm: Realm,
    private val calculator: GameDetailResultCalculator,
) : LocalBaseDao(realmConfiguration, realm), GameDetailResultCalculateDao{
    /**
     * The body runs only when the flow is collected, and the query runs once, so every emitted
     * list is computed from the same restored game list.
     */
    override suspend fun calculateResultDetailUsingFlow(
        isEnableBetting: Boolean,
        isEnableChip: Boolean,
        params: GameSearchParams,
        targetPlayerIds: List<String>,
        playerStatus: GameDetailResultCalculator.ParentCondition
    ): Flow<List<Plottable>> = flow {
        // This Realm is closed only after the last emit, because the games and their states are
        // live Realm objects read by restore and the calculator.
        val realm = newRealm()
        // Each non-null search field adds one more condition inside run, and a null field adds
        // none.
        val games = realm.where(GameObject::class.java).run {
            params.id?.let { equalTo("id", it) }
            params.is4Mah?.let { equalTo("is4Mah", it) }
            params.date?.let { between("startDate", it.first, it.second) }
            // true requires a non-empty resultList, false requires an empty one, and null leaves
            // the games unfiltered.
            params.haveResults?.let {
                if (it) {
                    isNotEmpty("resultList")
                } else {
                    isEmpty("resultList")
                }
            }
            // haveKyoku works like haveResults, but on kyokuList.
            params.haveKyoku?.let {
                if (it) {
                    isNotEmpty("kyokuList")
                } else {
                    isEmpty("kyokuList")
                }
            }

            // The participant filter and the sort run in memory after findAll, so an empty
            // targetPlayerIds yields no games.
            findAll()
        }.filter { it.participants.any { p -> targetPlayerIds.contains(p.id) } }
            .sortedBy { it.startDate }
            .map { restore(it, realm) }
            .filterIsInstance<Resource.Success<GameObject>>()
            .map { it.data!! }
        // One result list is emitted per detail item of every section
        ResultPlayerDetailSection.values().flatMap { it.itemType(isEnableBetting, isEnableChip) }
            .forEach { type ->
                calculator.calculate(games, targetPlayerIds, type, playerStatus).let{
                    emit(it)
                }
            }
        realm.safeClose(sharedRealm)
    }

    /**
     * Unlike the flow version, haveResults and haveKyoku are ignored here, and every game must
     * have a non-empty resultList.
     */
    override suspend fun calculateResultDetail(
        params: GameSearchParams,
        targetPlayerIds: List<String>,
        type: ResultPlayerDetailItem,
        playerStatus: GameDetailResultCalculator.ParentCondition,
    ): List<Plottable> = realmUseTransaction { realm ->
            val games = realm.where(GameObject::class.java).run {
                params.id?.let { equalTo("id", it) }
                params.is4Mah?.let { equalTo("is4Mah", it) }
                params.date?.let { between("startDate", it.first, it.second)}
                isNotEmpty("resultList")
                findAll()
            }.filter { it.participants.any { p -> targetPlayerIds.contains(p.id) } }
                .sortedBy { it.startDate }
                .map { restore(it, realm) }
                .filterIsInstance<Resource.Success<GameObject>>()
                .map { it.data!! }
        // The calculator's list becomes the return value of the realmUseTransaction block.
        calculator.calculate(games,targetPlayerIds, type, playerStatus)
    }

    // Rebuilds the kyoku records of games saved by older app versions
    private fun restore(
        game: GameObject,
        realm: Realm
    ): Resource<GameObject> {
        // The player count sets both the row width used for grouping states and the GameMode used
        // to step directions back.
        val playerCount = if (game.is4Mah) 4 else 3
        val gameMode = if (playerCount == 4) {
            GameMode.FOUR
        } else {
            GameMode.THREE
        }

        // A game with no state list is deleted along with all its child lists and reported as a
        // Failure, so both callers skip it.
        val stateList = game.stateList ?: run {
            deleteGames(realm, game)
            return Resource.Failure(
                exception = ObjectAlreadyCreatedException()
            )
        }

        // The rebuild is skipped for a game saved with appVersion 500 or later. It is also skipped
        // when the kyoku count equals the number of full state rows (for example 12 states in a
        // four-player game give 3 rows, so 3 kyokus are enough). The last case is when any kyoku
        // is already fixed, a mark restore itself sets.
        if (game.appVersion >= 500) return Resource.Success(game)
        if (game.kyokuList?.size == stateList.size / playerCount) return Resource.Success(game)
        if (game.kyokuList?.any{it.isFixedKyoku == true} == true) return Resource.Success(game)

        // States are grouped into rows of one state per player
        val stateObjectMatrix = mutableListOf<List<StateObject>>()
        // States that never fill a row are left out of the matrix; for example, 10 states with 4
        // players give 2 rows and 2 unused states.
        val additionalList = mutableListOf<StateObject>()
        // The deletes, inserts and state reassignments all run in one write transaction, which is
        // committed after the loop.
        realm.beginTransaction()
        stateList.forEach {stateObject ->
            additionalList.add(stateObject)
            if (additionalList.size == playerCount) {
                stateObjectMatrix.add(additionalList.toList())
                additionalList.clear()
            }
        }

        // Rows duplicated by the following row are deleted pairwise until the first pair that differs
        if (stateObjectMatrix.size % 2 == 0) {
            // Rows are paired as (0,1), (2,3) and so on. The even size keeps upperIndex + 1 in
            // range.
            val upperIndexList = (0..<stateObjectMatrix.size).filter { it % 2 == 0 }
            for (upperIndex in upperIndexList) {
                val upList = stateObjectMatrix[upperIndex]
                val underList = stateObjectMatrix[upperIndex + 1]

                // A row counts as duplicated when each of its states matches some state of the
                // next row, whatever the order. The upper row's states are deleted and its slot is
                // blanked.
                if (upList.all { up-> underList.any { down -> up.isSame(down) } }) {
                    upList.forEach { up ->
                        up.deleteFromRealm()
                    }
                    stateObjectMatrix[upperIndex] = emptyList()
                } else {
                    break
                }
            }
        }
        // After blank rows are removed, a row's position becomes its kyoku index; if only row 0
        // was blank, the former row 1 becomes index 0.
        stateObjectMatrix.removeIf { it.isEmpty() }

        // previous holds only kyokus created in this loop, never kyokus that already existed.
        var previous: KyokuObject? = null
        for (index in 0..<stateObjectMatrix.size) {
            val list = stateObjectMatrix[index]
            val kyoku = game.kyokuList?.firstOrNull{it.index == index }
            val next = game.kyokuList?.firstOrNull{ it.index == index + 1 }
            // This is false when no kyoku has this index or its stateList is null; an existing
            // kyoku with an empty stateList counts as present.
            val isKyokuExist = kyoku?.stateList?.all { current ->
                list.any{ newArray ->
                    current.isEqual(to = newArray)
                }
            } ?: false

            if (!isKyokuExist) {
                // The first created kyoku is EAST. The direction stays the same while the previous
                // kyoku number is below playerCount, and steps back only when the next kyoku
                // number is lower than the previous one.
                val direction = when {
                    previous == null -> Direction.EAST
                    previous.kyoku < playerCount -> previous.direction
                    next != null -> {
                        if (previous.kyoku > next.kyoku) {
                            previous.direction.previous(gameMode)
                        } else {
                            previous.direction
                        }
                    }
                    else -> previous.direction
                }

                // For example, previous 2 and next 4 give 3, previous 2 and next 3 give 2, and no
                // neighbours at index 0 give 1.
                val kyokuNumber: Int = when {
                    previous == null && next == null -> index + 1
                    next == null -> previous!!.kyoku + 1
                    previous == null -> next.kyoku - 1
                    previous.kyoku == next.kyoku -> previous.kyoku
                    previous.kyoku + 1 == next.kyoku -> previous.kyoku
                    else -> previous.kyoku + 1
                }

                // A repeated kyoku number carries on the honba, so a previous kyoku 2 with honba 1
                // gives honba 2.
                val honba = when {
                    previous != null && kyokuNumber == previous.kyoku -> previous.honba + 1
                    else -> 0
                }

                // isFixedKyoku is set so that later restore calls on this game return early.
                val restoredKyoku = KyokuObject.newInstance(
                    game = game,
                    direction = direction,
                    kyoku = kyokuNumber,
                    honba = honba,
                    bakyou = 0,
                    index = index
                ).also { it.isFixedKyoku = true }

                realm.insertOrUpdate(restoredKyoku)

                previous = restoredKyoku

                // The row's states are pointed at the new kyoku, which also becomes previous for
                // the next missing row.
                list.forEach { item ->
                    item.kyoku = restoredKyoku
                }
            }
        }
        realm.commitTransaction()

        return Resource.Success(game)
    }

    /**
     * The child lists are deleted before the game object, while the game's list fields can still
     * be read.
     */
    private fun deleteGames(realm: Realm, game: GameObject) {
        realm.beginTransaction()
        game.stateList?.deleteAllFromRealm()
        game.horaList?.deleteAllFromRealm()
        game.hojuList?.deleteAllFromRealm()
        game.kyokuList?.deleteAllFromRealm()
        game.resultList?.deleteAllFromRealm()
        game.paoList?.deleteAllFromRealm()
        game.chomboList?.deleteAllFromRealm()
        game.deleteFromRealm()
        realm.commitTransaction()
    }

    /**
     * Only the duplicate-row check uses this, and all six fields must be equal.
     */
    private fun StateObject.isSame(other: StateObject): Boolean {
        return this.game == other.game &&
                this.kyoku == other.kyoku &&
                this.player == other.player &&
                this.directionId == other.directionId &&
                this.score == other.score &&
                this.chip == other.chip
    }
}
