/*
 * Builds the paged list of per-player record totals for the record home screen.
 * observeFetchingPlayers collects all players from PlayerRepository and sorts them by name. It
 * keeps only players with at least one game that matches the search condition and the current
 * 4-player mode, stores them in allListData and posts a reload event. Page loads then slice
 * allListData by the range from currentPageIndex, fetch a fresh copy of each player and total
 * their games, and deliver the result as LiveData from a Dispatchers.Default flow. While condition
 * is null, every emission leaves the list empty.
 */
package milafen.hakka.calculator1.mahjong.ui.record.player

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository
import milafen.hakka.calculator1.mahjong.repository.player.PlayerSearchParams
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapterViewModel

class RecordHomePlayerViewModel @Inject constructor(
    private val playerRepository: PlayerRepository,
    private val ruleHelper: RuleHelper
) :
        PaginationAdapterViewModel<RecordHomePlayerListItemLayout>(), LifecycleObserver {

    /**
     * Read again on every repository emission, so a new condition takes effect at the next
     * emission.
     */
    private var condition: RecordSearchCondition? = null
    fun getCondition() = condition
    fun setCondition(condition: RecordSearchCondition?) {
        this.condition = condition
    }

    /**
     * Holds the collection started by observeFetchingPlayers, so a repeat call or unregisterFlow
     * can cancel it.
     */
    private var fetchingJob: Job? = null
    private var loadingPageFlowCollector: Flow<List<RecordHomePlayerListItemLayout>>? = null

    private val _event = MutableLiveData<milafen.hakka.calculator1.mahjong.util.Event<RecordHomePlayerEvent>>()
    val event: LiveData<milafen.hakka.calculator1.mahjong.util.Event<RecordHomePlayerEvent>>
        get() = _event


    override val pageItemNum: Int
        get() = 10

    /**
     * Clears the shown items and tells the adapter to reset before it loads page 1 again.
     */
    override fun reload(): LiveData<List<RecordHomePlayerListItemLayout>> {
        visibleItems.clear()
        _event.postValue(Event(RecordHomePlayerEvent.ShouldReloadAdapter))
        return loadFirstPage()
    }

    /**
     * currentPage is incremented inside the flow, so it advances when the LiveData is observed and
     * the flow runs, not when this is called.
     */
    override fun loadNextPage(): LiveData<List<RecordHomePlayerListItemLayout>> {
        isLoading = true
        return flow {
            currentPage++
            emit(realmPlayerModelsOf(currentPage))
        }.flowOn(Dispatchers.Default).asLiveData()
    }

    /**
     * isLastPage is reset inside the flow, so it is cleared only when the returned LiveData starts
     * collecting.
     */
    override fun loadFirstPage(): LiveData<List<RecordHomePlayerListItemLayout>> {
        return flow {
            isLastPage = false
            emit(realmPlayerModelsOf(1))
        }.flowOn(Dispatchers.Default).also {
            loadingPageFlowCollector = it
        }.asLiveData()
    }

    /**
     * currentPageIndex() が返す範囲 [first, second) にある要素を取得する
     */
    private suspend fun realmPlayerModelsOf(page: Int = currentPage): List<RecordHomePlayerListItemLayout> {
        // currentPage is set first because currentPageIndex derives the range from it.
        currentPage = page
        val (beginI, endI) = currentPageIndex()
        // allListData is rebuilt on the main thread by the viewModelScope collector, so the slice
        // is read on Main too.
        return withContext(Dispatchers.Main) {
            allListData
                    .filterIndexed { i, _ -> i in beginI until endI }
                    .map {
                        // The range is half-open, so for the range (10, 20) entries 10 through 19
                        // are kept.
                        it.createRecordHomePlayerListItemLayout(
                                playerRepository.fetchCopyBlocking(PlayerSearchParams(it.player.id)).first())
                    }.toMutableList()
        }
    }


    sealed class RecordHomePlayerEvent {
        object ShouldReloadAdapter : RecordHomePlayerEvent()
    }

    private var allListData: MutableList<ListData> = mutableListOf()


    fun observeFetchingPlayers() {
        fetchingJob?.cancel()
        fetchingJob = playerRepository.fetchAll()
                .onEach {
                    // Each emission replaces the whole list rather than appending to it.
                    allListData.clear()
                    it.sortedBy { it.name }.forEach { player ->
                        val searchCondition = this@RecordHomePlayerViewModel.condition
                                ?: return@forEach
                        ListData(
                                player,
                                player.filteredGames(searchCondition, ruleHelper.isCurrent4Mah())
                        ).takeIf {
                            // Players with no matching games are not listed.
                            it.filteredGames.isNotEmpty()
                        }?.let {
                            allListData += it
                        }
                    }
                    // Pages count the players listed, not every player.
                    updateMaxPage(listSize = allListData.size)
                    _event.postValue(RecordHomePlayerEvent.ShouldReloadAdapter.toEvent()
                    )
                }.launchIn(viewModelScope)
    }

    fun unregisterFlow() {
        fetchingJob?.cancel()
    }

    val visibleItems = mutableListOf<RecordHomePlayerListItemLayout>()

    private data class ListData(
            val player: RealmPlayer,
            val filteredGames: List<GameObject>
    ) {
        // For each filtered game, this takes the first result whose playerName equals the player's
        // name. A game with no such result, or with a null resultList, adds nothing. For example,
        // ranks 1 and 3 in two games give gameCount 2 and sumRank 4.
        fun createRecordHomePlayerListItemLayout(player: RealmPlayer) =
                RecordHomePlayerListItemLayout(player).apply {
                    filteredGames.forEach {
                        it.resultList?.firstOrNull { it.playerName == player.name }?.also {
                            gameCount++
                            money += it.gotMoney
                            sumRank += it.rank
                            totalPoint += it.point
                        } ?: return@forEach
                    }
                }
    }

    companion object {

        /**
         * A player whose games is null gets an empty list, so that player is dropped.
         */
        private fun RealmPlayer.filteredGames(condition: RecordSearchCondition, is4Mah: Boolean) =
                this.games?.filter {
                    isMeetSearchCondition(it, is4Mah, condition)
                } ?: listOf()

        /**
         * Elvis binds tighter than &&, so the fallback true applies only to the group check. When
         * no group is set, the mode and period checks alone decide.
         */
        private fun isMeetSearchCondition(
                game: GameObject,
                is4Mah: Boolean,
                condition: RecordSearchCondition
        ) =
                (game.is4Mah == is4Mah)
                        && condition.isDateInPeriod(game.startDate, game.endDate)
                        && condition.group?.let {
                    isAllGameMembersInGroup(it, game)
                } ?: true

        private fun isAllGameMembersInGroup(group: GroupObject, game: GameObject
        ): Boolean {
            // With group ids {1, 2, 3, 4}, participants 1, 2, 3 and 5 fail the check. A game with
            // no participants passes.
            val groupPlayerIds = group.players.map { it.id }
            return game.participants.all { groupPlayerIds.contains(it.id) }
        }
    }
}
