/*
 * Backs a group list screen: it keeps a name-sorted list of groups from the repository, lets the
 * user pick or clear the current group, and deletes groups by name. Outcomes reach the UI as
 * one-shot Event wrappers on event, either a toast message or a signal to finish selecting.
 * observeFetchedGroups must be called before allGroupList fills.
 */
package milafen.hakka.calculator1.mahjong.ui.name.group

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.dao.realm.GroupSearchParams
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.GroupRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class GroupListViewModel @Inject constructor(
    private val groupRepository: GroupRepository,
    private val currentInfoRepository: CurrentInfoRepository
) : ViewModel(), LifecycleObserver {
    /**
     * Events the screen handles once each: show a message, or close after a selection.
     */
    sealed class GroupListEvent {
        class ShowToast(val message: StringResource) : GroupListEvent()
        object FinishSelecting : GroupListEvent()
    }

    /**
     * Collection started by observeFetchedGroups; it is cancelled before a new one starts, so only
     * one collector writes the list.
     */
    private var fetchingJob: Job? = null

    /**
     * Each read calls the repository again rather than caching a LiveData.
     */
    val selectedGroup: LiveData<GroupObject?> get() = currentInfoRepository.fetchCurrentGroupObject()

    private val _event = MutableLiveData<Event<GroupListEvent>>()
    val event: LiveData<Event<GroupListEvent>> get() = _event

    /**
     * Starts as an empty list so its value is non-null when observeFetchedGroups reads it.
     */
    private val _allGroupList = MutableLiveData<MutableList<GroupObject>>(mutableListOf())
    val allGroupList: LiveData<List<GroupObject>> get() = _allGroupList as LiveData<List<GroupObject>>

    /**
     * Looks the group up by id; if none is found, it posts a not-found toast and stops.
     */
    fun onSelectGroup(id: String) = viewModelScope.launch {
        val selectedGroup = groupRepository.fetchCopy(GroupSearchParams(id)).firstOrNull()
            ?: return@launch _event.postValue(
                Event(
                    GroupListEvent.ShowToast(
                        ObjectNotFoundException().messageResource()
                    )
                )
            )

        val currentGroup = this@GroupListViewModel.selectedGroup.value
        // Tapping the group that is already current clears it and returns without FinishSelecting;
        // for example, if the current group is "a", tapping "a" sets it to null.
        if (currentGroup?.id == id) {
            // あらたにグループを指定しないとき currentGroupObject = null
            currentInfoRepository.updateCurrentGroupObject(null)
            return@launch
        } else {
            currentInfoRepository.updateCurrentGroupObject(selectedGroup)
        }

        _event.postValue(Event(GroupListEvent.FinishSelecting))
    }

    fun onDeleteGroupButtonClicked(groupName: String) = viewModelScope.launch {
        // Deletion matches on group name, not id.
        when (val result = groupRepository.delete(GroupSearchParams(groupName = groupName))) {
            is Resource.Failure -> _event.postValue(Event(GroupListEvent.ShowToast(result.exception.messageResource())))
            is Resource.Success -> {
                _event.postValue(
                    Event(
                        GroupListEvent.ShowToast(
                            ResStringResource.create(R.string.success_delete_group, groupName)
                        )
                    )
                )
            }
            is Resource.Progress -> Unit
        }
    }

    /**
     * グループが取得されるたびにグループ名順に並べ替えて allGroupList に流す
     */
    fun observeFetchedGroups() {
        // Stops the previous collector before replacing fetchingJob.
        fetchingJob?.cancel()

        // SAFE TO USE !!
        val allGroups = _allGroupList.value!!
        fetchingJob = groupRepository.fetchAll()
            .onEach {
                // Each emission replaces the list's contents; for example, an emission of "b","a"
                // leaves "a","b".
                allGroups.clear()
                it.sortedBy { group ->
                    group.groupName
                }.forEach { group ->
                    allGroups.add(group)
                }
                // Posts the same list instance on every emission.
                _allGroupList.postValue(allGroups)
            }.launchIn(viewModelScope)
    }

}
