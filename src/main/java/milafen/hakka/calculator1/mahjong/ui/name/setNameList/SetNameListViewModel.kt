/*
 * Keeps the ordered list of chosen players in a LiveData and changes that same list in place, then
 * posts it again. After each change it rebuilds participantNames from the list and reassigns each
 * player's seat by list position through redistributeDirection. Choosing a name toggles that
 * player in or out of the list. When the list size matches the rule's player count, an
 * EndSelection event is posted. setSelectedPlayers writes the current list to the repository.
 */
package milafen.hakka.calculator1.mahjong.ui.name.setNameList

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.util.Event

class SetNameListViewModel @Inject constructor(
    private val preferenceRepository: PreferenceRepository,
    private val ruleHelper: RuleHelper,
    private val currentInfoRepository: CurrentInfoRepository
) : ViewModel(), LifecycleObserver {
    private val _event= MutableLiveData<Event<SetNameListEvent>>()
    /**
     * Callers read the same list instance that the methods below change, so its contents change
     * under any observer before the new value is posted.
     */
    private var _participants = MutableLiveData<MutableList<Player>>(mutableListOf())
    /**
     * Rebuilt from participants after each change, so it keeps the same order; it is public and
     * can be changed from outside.
     */
    val participantNames = mutableListOf<String>()

    val event: LiveData<Event<SetNameListEvent>>
        get() = _event

    val participants: LiveData<MutableList<Player>>
        get() = _participants

    /**
     * Removes the player by equality, then renumbers the seats of the players that remain.
     */
    fun selectPlayer(player: Player) {
        _participants.value
            ?.let {
                it.remove(player)
                redistributeDirection()
                participantNames.clear()
                it.forEach { participantNames.add(it.name) }
                _participants.postValue(it)
            }
    }

    /**
     * Works as a toggle keyed by name. A match removes the first player with that name; no match
     * adds a new player, who is renumbered from EAST to the seat of its index.
     */
    fun onSelectNewParticipant(realmPlayer: RealmPlayer) {
        _participants.value?.let { participants ->
            var isMember = false
            var foundParticipant: Player? = null
            // Keep the first participant with the same name
            participants.forEach {
                if (foundParticipant == null && it.name == realmPlayer.name) {
                    foundParticipant = it
                    isMember = true
                }
            }
            if (isMember) {
                participants.remove(foundParticipant)
            } else {
                participants.add(
                    Player.newInstance(
                        realmPlayer = realmPlayer,
                        startDirection = Direction.EAST,
                        preference = preferenceRepository.fetchRuleCopyBlocking()
                    )
                )
            }
            participantNames.clear()
            participants.forEach { participantNames.add(it.name) }
            redistributeDirection()
            _participants.postValue(participants)
            // Checked after either branch. For example, with 3 chosen and a count of 4, adding a
            // fourth posts EndSelection.
            if (participants.size == ruleHelper.currentPlayerNum())
                _event.postValue(Event(SetNameListEvent.EndSelection))
        }
    }

    /**
     * Only removes, never adds, and posts no event.
     */
    fun deselectRealmPlayer(realmPlayer: RealmPlayer){
        _participants.value?.let { participants ->
            var foundParticipant: Player? = null
            // Keep the first participant with the same name
            participants.forEach {
                if (foundParticipant == null && it.name == realmPlayer.name) {
                    foundParticipant = it
                }
            }
            foundParticipant?.let {
                participants.remove(it)
            }
            participantNames.clear()
            participants.forEach { participantNames.add(it.name) }
            redistributeDirection()
            _participants.postValue(participants)
        }
    }

    fun onDialogBackButtonClick() {
        // removeLast throws on an empty list. Dropping the last player leaves every other index
        // unchanged, so their seats stay valid without renumbering.
        _participants.value?.run {
            removeLast()
            _participants.postValue(this)
            participantNames.clear()
            _participants.value?.forEach { participantNames.add(it.name) }
        }
    }

    /**
     * Sets both startDirection and jikaze from the index. For example, removing B from [A,B,C]
     * moves C to index 1, and C takes Direction.fromOrder(1).
     */
    private fun redistributeDirection() {
        _participants.value?.let { list ->
            list.forEachIndexed { index, player ->
               val direction = Direction.fromOrder(index)
                player.apply {
                    startDirection = direction
                    jikaze = direction
                }
            }
            _participants.postValue(list)
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The returned Job
     * lets callers wait for the save to finish.
     */
    fun setSelectedPlayers(): Job = viewModelScope.launch {
        _participants.value?.let { participants ->
            currentInfoRepository.updateParticipants(participants)
        }
    }

    sealed class SetNameListEvent {
        object EndSelection : SetNameListEvent()
    }
}
