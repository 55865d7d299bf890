/*
 * Shows the registered players as a paged, name-sorted list and runs player create, rename,
 * restore, merge and delete, reporting each outcome as a one-shot event. observeFetchedPlayers
 * collects the repository's player flow and, on each emission, refills allRegisteredPlayer,
 * optionally narrows it to the current group, updates the page count and posts ReloadFirstPage.
 * The view then calls loadFirstPage or loadNextPage, which slice that cached list through
 * realmPlayersOf. Actions launch on Dispatchers.Default and report through _event with postValue;
 * observeFetchedPlayers must run first, or the list stays empty and deletes do nothing.
 */
package milafen.hakka.calculator1.mahjong.ui.name.nameList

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.cellviewmodel.SelectableRealmPlayerListItemViewModel
import milafen.hakka.calculator1.mahjong.dao.FindDeletedResultsForPlayerException
import milafen.hakka.calculator1.mahjong.dao.realm.GroupSearchParams
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.GroupRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository
import milafen.hakka.calculator1.mahjong.repository.player.PlayerSearchParams
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListEvent.ReloadFirstPage
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListEvent.ShowErrorDialog
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListEvent.ShowMergePlayerDialog
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListEvent.ShowRestorePlayerDialog
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListEvent.ShowSuccessDialog
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapterViewModel

class NameListViewModel @Inject constructor(
    private val participantManager: ParticipantManager,
    private val playerRepository: PlayerRepository,
    private val currentInfoRepository: CurrentInfoRepository,
    private val groupRepository: GroupRepository
) : PaginationAdapterViewModel<SelectableRealmPlayerListItemViewModel>(), LifecycleObserver {

    /**
     * Collection started by observeFetchedPlayers; it is cancelled before a new one starts, so
     * only one collection writes allRegisteredPlayer at a time.
     */
    private var fetchingJob: Job? = null

    override val pageItemNum: Int
        get() = 10
    /**
     * Cache that is replaced as a whole on each emission in observeFetchedPlayers; realmPlayersOf
     * pages it and onDeleteButtonClicked finds players in it by name.
     */
    private var allRegisteredPlayer: List<RealmPlayer> = listOf()

    /**
     * Cells whose selection updateSelectedState sets; reload empties it.
     */
    var visibleList: MutableList<SelectableRealmPlayerListItemViewModel> = mutableListOf()

    val participants: LiveData<List<Player>>
        get() = currentInfoRepository.fetchParticipants()

    val event: LiveData<Event<NameListEvent>>
        get() = _event
    private val _event: MutableLiveData<Event<NameListEvent>> = MutableLiveData<Event<NameListEvent>>()

    val currentGroupObject: LiveData<GroupObject?>
        get() = currentInfoRepository.fetchCurrentGroupObject()

    /**
     * Replaces the participant from with the chosen player's name and id, off the main thread.
     */
    fun onNameCellSelected(from: Player, to: RealmPlayer): Job =
        viewModelScope.launch(Dispatchers.Default) {
            participantManager.replace(from, to.name, to.id)
        }

    /**
     * Matches cells by exact player name, e.g. names ["A", "B"] select the cells for A and B and
     * clear the cell for C; postValue lets this run on any thread.
     */
    fun updateSelectedState(participantNames: List<String>) {
        visibleList.forEach { pairViewModel ->
            val isSelected = participantNames.contains(pairViewModel.player.name)
            when {
                !isSelected ->
                    pairViewModel.isSelected.postValue(false)
                isSelected ->
                    pairViewModel.isSelected.postValue(true)
            }
        }
    }

    /**
     * On Success the created player's name goes into the message, so data must be non-null there;
     * Progress posts nothing.
     */
    fun onAddPlayerButtonClicked(name: String) = viewModelScope.launch(Dispatchers.Default) {
        val result = playerRepository.create(name)
        when (result) {
            is Resource.Success -> _event.postValue(Event(ShowSuccessDialog(ResStringResource.create(R.string.success_create_player, result.data!!.name))))
            is Resource.Progress -> Unit
            // Results left under a deleted player's name are offered for restoring.
            is Resource.Failure -> _event.postValue(Event(if (result.exception is FindDeletedResultsForPlayerException) ShowRestorePlayerDialog(name) else ShowErrorDialog(result.exception.messageResource())))
        }
    }

    /**
     * Renaming to the same name skips the duplicate check and goes straight to rename.
     */
    fun onRenameButtonClicked(old: String, new: String): Job = viewModelScope.launch(Dispatchers.Default) {
        // A name that another player already has is offered for merging instead.
        if (new != old && playerRepository.fetchCopyBlocking(PlayerSearchParams(name = new)).isNotEmpty()) return@launch _event.postValue(Event(ShowMergePlayerDialog(old, new)))
        val searchParams = PlayerSearchParams(name = old)
        when (val result = playerRepository.rename(searchParams, new)) {
            is Resource.Success -> _event.postValue(
                Event(
                    ShowSuccessDialog(
                        ResStringResource.create(R.string.success_rename_player, old, new)
                    )
                )
            )
            is Resource.Progress -> Unit
            is Resource.Failure -> _event.postValue(Event(ShowErrorDialog(result.exception.messageResource())))
        }
    }

    fun onRestoreButtonClicked(name: String) = viewModelScope.launch(Dispatchers.Default) {
        when (val result = playerRepository.restore(name)) {
            is Resource.Success -> _event.postValue(
                Event(
                    ShowSuccessDialog(
                        ResStringResource.create(R.string.success_restore_player, name)
                    )
                )
            )
            is Resource.Progress -> Unit
            is Resource.Failure -> _event.postValue(Event(ShowErrorDialog(result.exception.messageResource())))
        }
    }

    /**
     * Both players are identified by name only; the messages show old and new as typed.
     */
    fun onMergeButtonClicked(old: String, new: String): Job = viewModelScope.launch(Dispatchers.Default) {
        val before = PlayerSearchParams(name = old)
        val after = PlayerSearchParams(name = new)
        when (val result = playerRepository.merge(before, after)) {
            is Resource.Success -> _event.postValue(
                Event(
                    ShowSuccessDialog(
                        ResStringResource.create(R.string.success_merge_player, old, new)
                    )
                )
            )
            is Resource.Progress -> Unit
            is Resource.Failure -> _event.postValue(Event(ShowErrorDialog(result.exception.messageResource())))
        }
    }

    fun onDeleteButtonClicked(name: String) = viewModelScope.launch(Dispatchers.Default) {
        // A name not in the cached list, such as one from before the first emission, ends the call
        // silently with no event.
        val player = allRegisteredPlayer.firstOrNull { it.name == name } ?: return@launch
        when (val result = playerRepository.delete(listOf(player.id))) {
            is Resource.Success -> _event.postValue(
                Event(ShowSuccessDialog(
                    ResStringResource.create(R.string.success_delete_player, name)
                ))
            )
            is Resource.Progress -> Unit
            is Resource.Failure -> _event.postValue(Event(ShowErrorDialog(result.exception.messageResource())))
        }
    }

    /**
     * Empties visibleList before loading the first page again.
     */
    override fun reload(): LiveData<List<SelectableRealmPlayerListItemViewModel>> {
        visibleList.clear()
        return loadFirstPage()
    }

    override fun loadNextPage(): LiveData<List<SelectableRealmPlayerListItemViewModel>> {
        // Set at once, before the flow below has run.
        isLoading = true
        return flow {
            // Counted up inside the flow, so the page advances only when the LiveData is observed
            // and asLiveData starts collecting.
            currentPage += 1
            val list = realmPlayersOf(currentPage)
            emit(list)
        }.flowOn(Dispatchers.Default).asLiveData()
    }

    override fun loadFirstPage(): LiveData<List<SelectableRealmPlayerListItemViewModel>> = flow {
        // Cleared so that paging can go on after a reload or a new data set.
        isLastPage = false
        emit(realmPlayersOf(1))
    }.flowOn(Dispatchers.Default).asLiveData()

    /**
     * Builds the cells of one page from the cached list; a page past the end gives an empty list.
     */
    private fun realmPlayersOf(
        page: Int = currentPage
    ): MutableList<SelectableRealmPlayerListItemViewModel> {
        // Stored before currentPageIndex is read, so the index range belongs to this page.
        currentPage = page
        val indexPair = currentPageIndex()
        // Sorts and wraps every player on each call, then keeps only indices in [first, second);
        // if currentPageIndex gave (10, 20), sorted positions 10 to 19 would be kept.
        return allRegisteredPlayer.sortedBy { it.name }.map {
            SelectableRealmPlayerListItemViewModel(it)
        }.filterIndexed { i, _ ->
            i in indexPair.first until indexPair.second
        }.toMutableList()
    }

    /**
     * プレイヤーの変更を監視し、必要ならば現在のグループに所属するプレイヤーに絞り込む。
     */
    fun observeFetchedPlayers(params: PlayerSearchParams? = null, shouldFilterGroup: Boolean = false) {
        // Stops the previous collection so its late emissions cannot overwrite the list for the
        // new params.
        fetchingJob?.cancel()
        // A null params watches every player; otherwise only the players matching params are
        // watched.
        fetchingJob = if (params == null) {
            playerRepository.fetchAll()
        } else {
            playerRepository.fetch(params)
        }.flowOn(Dispatchers.Main)
            .onEach {
            allRegisteredPlayer = if (params != null) {
                playerRepository.fetchCopyBlocking(params)
            } else {
                playerRepository.fetchAllCopyBlocking()
            }

            // Reads the LiveData's current value once, so a group not yet loaded leaves the list
            // unfiltered.
            val currentGroupId = currentInfoRepository.fetchCurrentGroupObject().value?.id
            currentGroupId?.let {
                if (shouldFilterGroup) {
                    // If no group matches the id, the list is left unfiltered; otherwise only
                    // players whose id is in the group are kept.
                    groupRepository.fetchCopy(GroupSearchParams(currentGroupId)).firstOrNull()?.let { group ->
                        val ids = group.players.map { it.id }
                        allRegisteredPlayer = allRegisteredPlayer.filter { ids.contains(it.id) }
                    }
                }
            }

            // Page count follows the size after filtering, so it matches what realmPlayersOf can
            // page.
            updateMaxPage(allRegisteredPlayer.size)
            // Tells the view to request the first page again with the new data. Set on the Main
            // thread, so a result posted at the same time doesn't overwrite it before delivery.
            withContext(Dispatchers.Main) { _event.value = Event(ReloadFirstPage) }
        }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }
}
