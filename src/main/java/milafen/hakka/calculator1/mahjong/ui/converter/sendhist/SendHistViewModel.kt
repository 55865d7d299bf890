/*
 * Pages a cloud-stored send history for a list adapter. observeFetchingRecords collects the
 * repository's flow for the current game mode, passes each emission's size to updateMaxPage, swaps
 * in a copy as allRecords and posts a reload event. reload and the page loaders then slice
 * allRecords by page on Dispatchers.Default and return each slice as LiveData. mode must hold a
 * value before observeFetchingRecords runs, since it is read with !!.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.sendhist

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.RealmSendRecord
import milafen.hakka.calculator1.mahjong.repository.CloudStorageObjectRepository
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.util.debugPrint
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapterViewModel

class SendHistViewModel @Inject constructor(
    private val cloudStorageObjectRepository: CloudStorageObjectRepository,
    private val currentInfoRepository: CurrentInfoRepository
) : PaginationAdapterViewModel<RealmSendRecord>(), LifecycleObserver {

    private val _event = MutableLiveData<Event<SendHistEvent>>()
    val event: LiveData<Event<SendHistEvent>> = _event
    val mode: LiveData<GameMode> = currentInfoRepository.fetchGameMode()

    override val pageItemNum: Int = 10
    val visibleRecords = mutableListOf<RealmSendRecord>()
    @Volatile
    private var allRecords = mutableListOf<RealmSendRecord>()
    var fetchingJob: Job? = null

    fun observeFetchingRecords() {
        // Cancelling the earlier job leaves one collector, so an older flow can't overwrite
        // allRecords after a new call.
        fetchingJob?.cancel()
        fetchingJob = cloudStorageObjectRepository
            .fetchSendHist(mode.value!!.is4Mah())
            .onEach { list ->
                debugPrint(list)
                updateMaxPage(list.size)

                val newRecords = mutableListOf<RealmSendRecord>()
                list.forEach {
                    newRecords.add(it)
                }
                // Replacing the reference instead of mutating the list lets a slice running on
                // another thread see the old or new list whole; @Volatile publishes the new
                // reference.
                allRecords = newRecords

                _event.postValue(SendHistEvent.ShouldReloadAdapter.toEvent())
            }
            .launchIn(viewModelScope)
    }

    override fun reload(): LiveData<List<RealmSendRecord>> {
        visibleRecords.clear()
        _event.postValue(SendHistEvent.ShouldReloadAdapter.toEvent())
        return loadFirstPage()
    }

    override fun loadNextPage(): LiveData<List<RealmSendRecord>> {
        isLoading = true
        return flow {
            // The page advances only when the returned LiveData becomes active and runs this
            // block.
            currentPage = currentPage + 1
            emit(records())
        }
            .flowOn(Dispatchers.Default)
            .asLiveData()
    }

    override fun loadFirstPage(): LiveData<List<RealmSendRecord>> {
        return flow {
            // Clearing the flag lets paging continue after a reload.
            isLastPage = false
            emit(records(1))
        }
            .flowOn(Dispatchers.Default)
            .asLiveData()
    }

    /**
     * Sets currentPage first so currentPageIndex() matches the requested page, then keeps indices
     * in [first, second): with (10, 20), items 10 to 19; a range past the end gives fewer or none.
     */
    private fun records(page: Int = currentPage): MutableList<RealmSendRecord> {
        currentPage = page
        val currentPageIndex = currentPageIndex()
        return allRecords.mapIndexedNotNull { index, record ->
            if (index < currentPageIndex.first || index >= currentPageIndex.second) null
            else record
        }.toMutableList()
    }

    sealed class SendHistEvent {
        object ShouldReloadAdapter : SendHistEvent()
    }
}
