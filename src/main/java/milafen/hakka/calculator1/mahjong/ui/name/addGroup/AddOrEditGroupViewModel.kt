/*
 * Keeps the state of a screen that creates or edits a group of players: the selected players, a
 * plain list of their names, the id of the group being edited and the group name typed so far.
 * `loadCurrentGroupMembers` fills that state from a repository copy of an existing group. The
 * select and deselect handlers toggle players by id in the one shared list and post that list
 * again. `onAddOrEditGroupButtonClicked` then sends the typed name and the selected members to the
 * repository and posts an event carrying a success or failure message.
 */
package milafen.hakka.calculator1.mahjong.ui.name.addGroup

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.dao.realm.GroupSearchParams
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.repository.GroupRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.player.PlayerSearchParams
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class AddOrEditGroupViewModel @Inject constructor(
    private val groupRepository: GroupRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Every save posts one event to this stream: a success carries the saved group's name in its
     * message, and a failure carries the exception's message.
     */
    val event: LiveData<Event<AddOrEditGroupEvent>> get() = _event
    private val _event: MutableLiveData<Event<AddOrEditGroupEvent>> = MutableLiveData()

    val selectedPlayers: LiveData<MutableList<RealmPlayer>> get() = _selectedPlayers
    private val _selectedPlayers: MutableLiveData<MutableList<RealmPlayer>> =
        MutableLiveData(arrayListOf())

    /**
     * Mirrors the names of `_selectedPlayers` in the same order, and every method that changes the
     * list rebuilds it afterwards.
     */
    private val _selectedPlayerNames = arrayListOf<String>()

    val selectedPlayerNames: List<String> get() = _selectedPlayerNames

    /**
     * Stays null until `loadCurrentGroupMembers` finds the group, and while it is null, saving
     * creates a new group.
     */
    var groupId: String? = null
        private set

    /**
     * Holds the name sent on save, and a loaded group's name replaces whatever was typed before.
     */
    var currentInputtedText: String = ""

    fun loadCurrentGroupMembers(groupId: String): Job {
        return viewModelScope.launch {
            // The assertion depends on the list given at construction, and this same list object
            // is changed in place and posted again rather than replaced.
            val currentSelectedPlayers = _selectedPlayers.value!!
            // If no copy matches the id, the coroutine ends and leaves all state untouched.
            val groupCopy = groupRepository.fetchCopy(GroupSearchParams(groupId))
                .firstOrNull() ?: return@launch
            // Saving now edits this group, starting from its name.
            this@AddOrEditGroupViewModel.groupId = groupId
            currentInputtedText = groupCopy.groupName

            currentSelectedPlayers.clear()
            groupCopy.players.forEach { currentSelectedPlayers.add(it) }
            // Players are sorted by name, so a group holding "Bob" and "Ann" shows "Ann" and then
            // "Bob".
            if (currentSelectedPlayers.size > 1) {
                currentSelectedPlayers.sortBy { it.name }
            }

            _selectedPlayerNames.clear()
            currentSelectedPlayers.forEach { _selectedPlayerNames.add(it.name) }
            _selectedPlayers.postValue(currentSelectedPlayers)
        }
    }


    /**
     * A group id updates that group, and none creates one; the id also selects the success message.
     */
    fun onAddOrEditGroupButtonClicked(groupId: String? = this.groupId): Job {
        // This runs on `Dispatchers.Default`, off the main thread, which is why results leave
        // through `postValue`.
        return viewModelScope.launch(Dispatchers.Default) {
            val selectedPlayers = _selectedPlayers.value ?: return@launch
            // Each member goes to the repository by name only and not by id.
            val members = selectedPlayers.map { PlayerSearchParams(name = it.name) }
            val result = if (groupId != null) groupRepository.update(GroupSearchParams(groupId), currentInputtedText, members)
                else groupRepository.create(currentInputtedText, members)

            // グループの編集か追加かで返す値を変更する。
            if (groupId != null) {
                // If the result is neither a `Failure` nor a `Success`, no event is posted.
                if (result is Resource.Failure) {
                    _event.postValue(
                            Event(
                                    AddOrEditGroupEvent.ShowFailureDialog(
                                            result.exception.messageResource()
                                    )
                            )
                    )
                }
                if (result is Resource.Success) {
                    // The `!!` requires an edit that succeeds to return non-null data.
                    _event.postValue(
                            Event(
                                    AddOrEditGroupEvent.FinishEditing(
                                            ResStringResource.create(
                                                    R.string.success_edit_group,
                                                    result.data!!.groupName
                                            )
                                    )
                            )
                    )
                }
            } else {
                // With no group id, the same failure dialog is shown as in the edit branch, and
                // only the success message text differs.
                if (result is Resource.Failure) {
                    _event.postValue(
                            Event(
                                    AddOrEditGroupEvent.ShowFailureDialog(
                                            result.exception.messageResource()
                                    )
                            )
                    )
                }
                if (result is Resource.Success) {
                    _event.postValue(
                            Event(
                                    AddOrEditGroupEvent.FinishEditing(
                                            ResStringResource.create(
                                                    R.string.success_create_group,
                                                    result.data!!.groupName
                                            )
                                    )
                            )
                    )
                }
            }
        }
    }

    /**
     * The player must already be selected, because `first` throws when no selected player has a
     * matching id.
     */
    fun onDeselectMemberClicked(player: RealmPlayer): Job {
        return viewModelScope.launch {
            val selectedPlayers = _selectedPlayers.value
            val list = selectedPlayers ?: return@launch

            // Players are matched by id and not by object identity, so a different instance of the
            // same player still matches.
            val removed = list.first {
                it.id == player.id
            }
            list.remove(removed)
            _selectedPlayerNames.clear()
            list.forEach { _selectedPlayerNames.add(it.name) }
            _selectedPlayers.postValue(list)
        }
    }

    fun onSelectPlayerClicked(player: RealmPlayer): Job {
        return viewModelScope.launch {
            val selectedPlayers = _selectedPlayers.value
            val list = selectedPlayers ?: return@launch

            // Tapping a player who is not selected adds them, and tapping one who is already
            // selected removes them.
            if (list.find {
                        it.id == player.id
                    } == null) {
                list.add(player)
                _selectedPlayerNames.clear()
                list.forEach { _selectedPlayerNames.add(it.name) }
                _selectedPlayers.postValue(list)
            } else {
                // This starts a separate coroutine for the removal instead of removing the player
                // inline.
                onDeselectMemberClicked(player)
            }
        }
    }
    /**
     * Both events carry a `StringResource` message: `FinishEditing` for a save that succeeded and
     * `ShowFailureDialog` for one that failed.
     */
    sealed class AddOrEditGroupEvent {
        class FinishEditing(val message: StringResource) : AddOrEditGroupEvent()
        class ShowFailureDialog(val message: StringResource) : AddOrEditGroupEvent()
    }
}
