/*
 * Pages through saved game records that match a search condition, five games per page.
 * observeFetchingGames subscribes to the repository flow and keeps a date-descending copy in
 * allGames. On each emission it updates the page count and posts ShouldReloadFirstPage. The
 * fragment then calls reload or loadNextPage, and each page is built by slicing allGames on the
 * main thread and looking each game up again by id on the Default dispatcher.
 */
package milafen.hakka.calculator1.mahjong.ui.record.game

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition
import milafen.hakka.calculator1.mahjong.extension.getDate
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapterViewModel

class RecordHomeGameViewModel @Inject constructor(
    private val gameRepository: GameRepository,
    private val ruleHelper: RuleHelper
) : PaginationAdapterViewModel<RecordHomeGameListItemLayout>(), LifecycleObserver {
    private val _event = MutableLiveData<Event<RecordHomeGameEvent>>()
    val event: LiveData<Event<RecordHomeGameEvent>> get() = _event
    override val pageItemNum: Int = 5
    var visibleGameList = mutableListOf<RecordHomeGameListItemLayout>()
    private val allGames: ArrayList<GameObject> = arrayListOf() // newest games first (sorted by start date, descending)
    private var fetchingJob: Job? = null
    var condition: RecordSearchCondition? = null

    override fun reload(): LiveData<List<RecordHomeGameListItemLayout>> {
        return loadFirstPage()
    }

    override fun loadNextPage(): LiveData<List<RecordHomeGameListItemLayout>> {
        // Set at call time rather than inside the flow, so the flag is already raised when the
        // LiveData is handed back.
        isLoading = true
        return flow {
            // The page advances only when the flow runs, which asLiveData starts once the LiveData
            // has an active observer.
            currentPage = currentPage + 1
            val gameList = gamesOf(currentPage)
            emit(gameList)
        }.flowOn(Dispatchers.Default).asLiveData()
    }

    override fun loadFirstPage(): LiveData<List<RecordHomeGameListItemLayout>> {
        return flow {
            // A fresh first page must clear the last-page flag. The visible list is emptied by the
            // fragment's adapter.replace, on the main thread.
            isLastPage = false
            val gameList = gamesOf(1)
            emit(gameList)
        }.flowOn(Dispatchers.Default).asLiveData()
    }

    /**
     * Storing the page here means a first-page load resets paging to page 1.
     */
    private suspend fun gamesOf(page: Int= currentPage): MutableList<RecordHomeGameListItemLayout> {
        currentPage = page
        val index = currentPageIndex()
        // game ids of the current page are picked on the main thread, where allGames is updated
        return withContext(Dispatchers.Main) {
            // The range is half-open, so an index pair of (5, 10) yields allGames[5] through
            // allGames[9].
            allGames.filterIndexed { i, _ ->
                i >= index.first && i < index.second
            }.map {
                it.id
            }
        }.map {
            // Runs after withContext returns, so the per-id lookups happen on the Default
            // dispatcher; only the first match for each id is used.
            gameRepository.fetchModelCopyBlocking(GameSearchParams(it)).first()
        }.map {
            RecordHomeGameListItemLayout(it)
        }.toMutableList()
    }

    fun observeFetchingGames(condition: RecordSearchCondition) {
        this.condition = condition
        // Only the flow for the latest condition may rewrite allGames; the earlier collection is
        // stopped first.
        fetchingJob?.cancel()
        val fetchParams = GameSearchParams(
            is4Mah = ruleHelper.isCurrent4Mah(),
            date = getDate(condition.period.first) to getDate(condition.period.second),
            groupParticipantIds = condition.group?.players?.map {
                it.id
            },
            haveResults = true
        )
        fetchingJob = gameRepository.fetch(fetchParams).onEach {
            // The page count is updated from the full result size before the list is replaced.
            updateMaxPage(it.size)
            allGames.clear()
            it.sortedByDescending { gameObject ->
                gameObject.startDate
            }.forEach { gameObject ->
                allGames.add(gameObject)
            }
            // postValue hands the event to the main thread, and the Event wrapper carries it as a
            // single reload request.
            _event.postValue(Event(RecordHomeGameEvent.ShouldReloadFirstPage))
        }.launchIn(viewModelScope)
    }

    fun unregisterFlow() {
        // Stops updates from the repository; the stored condition and the games already loaded are
        // kept.
        fetchingJob?.cancel()
    }

    sealed class RecordHomeGameEvent {
        object ShouldReloadFirstPage : RecordHomeGameEvent()
    }

}
