/*
 * Keeps the repository's groups sorted by name and hands them out page by page as LiveData of
 * list-row wrappers. Call observeFetchedGroups first: each emission replaces the stored list,
 * updates the page count and posts ShouldReloadFirstPage so the screen asks for page one again.
 * loadFirstPage and loadNextPage slice the stored list on Dispatchers.Default through
 * groupObjectsOf, which also moves currentPage. unregisterFlow stops the collection.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.group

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
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.repository.GroupRepository
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapterViewModel

class ConvertGroupViewModel @Inject constructor(
    private val groupRepository: GroupRepository
) : PaginationAdapterViewModel<ConvertGroupListItemLayout>(),LifecycleObserver {

    sealed class ConvertGroupEvent {
        object ShouldReloadFirstPage : ConvertGroupEvent()
    }

    override fun reload(): LiveData<List<ConvertGroupListItemLayout>> {
        visibleGroupList.clear()
        return loadFirstPage()
    }

    private val _event = MutableLiveData<Event<ConvertGroupEvent>>()

    val event: LiveData<Event<ConvertGroupEvent>>
        get() = _event

    private var fetchingJob: Job? = null

    private var allGroupList: List<GroupObject> = listOf()
    // number of groups shown per page
    override val pageItemNum: Int = 10
    val visibleGroupList = mutableListOf<ConvertGroupListItemLayout>()

    /**
     * isLoading is set at call time, but currentPage is only incremented when the flow runs, which
     * asLiveData starts once the result has an active observer.
     */
    override fun loadNextPage(): LiveData<List<ConvertGroupListItemLayout>> {
        isLoading = true
        return flow {
            ++currentPage
            emit(groupObjectsOf(currentPage))
        }.flowOn(Dispatchers.Default).asLiveData()
    }

    override fun loadFirstPage(): LiveData<List<ConvertGroupListItemLayout>> {
        return flow {
            isLoading = true
            isLastPage = false
            emit(groupObjectsOf(page = 1))
        }.flowOn(Dispatchers.Default).asLiveData()
    }

    /**
     * Keeps items whose index lies in the half-open range [first, second) from currentPageIndex.
     * For example, if it returns (10, 20), items 10 through 19 of the sorted list are wrapped.
     */
    private fun groupObjectsOf(page: Int = currentPage): MutableList<ConvertGroupListItemLayout> {
        currentPage = page
        val visibleRange = currentPageIndex()
        return allGroupList
            .filterIndexed { index, _ -> index >= visibleRange.first && index < visibleRange.second }
            .map { ConvertGroupListItemLayout(it) }
            .toMutableList()
    }

    fun observeFetchedGroups() {
        // cancel the previous collection before starting a new one
        fetchingJob?.cancel()
        fetchingJob = groupRepository.fetchAll().onEach { groups ->
            allGroupList = groups.sortedBy { it.groupName }
            // The raw size gives the page count, since sorting does not change it.
            updateMaxPage(groups.size)
            // postValue is used because this runs in a coroutine that may not be on the main
            // thread.
            _event.postValue(Event(ConvertGroupEvent.ShouldReloadFirstPage))
        }.launchIn(viewModelScope)
    }
    fun unregisterFlow() {
        fetchingJob?.cancel()
    }
}
