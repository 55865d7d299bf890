/*
 * Backs the screen for settling a drawn hand. As a lifecycle observer, its onCreate clears every
 * tenpai flag, calls the manager's reach-player tenpai switch, posts each participant into one of
 * four seat LiveData slots, and sets the renchan flag from the parent's tenpai state. The screen
 * then reads or edits seats, honba progress and renchan. getAOChanges passes the tenpai
 * participants to ScoreCalcHelper, and reflectRyukyoku hands the resulting changes to
 * ParticipantManager. Repository LiveData is read through .value, so it must already hold data
 * when these methods run.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.model.manager.HonbaProgressType
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager
import milafen.hakka.calculator1.mahjong.model.manager.ScoreCalcHelper
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.myEnum.forRule.RyukyokuHonbaProcess
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class VersusRyukyokuViewModel @Inject constructor(
    private val participantManager: ParticipantManager,
    private val currentInfoRepository: CurrentInfoRepository,
    private val scoreCalcHelper: ScoreCalcHelper,
) : ViewModel(), LifecycleObserver {

    private val _event = MutableLiveData<Event<VersusRyukyokuEvent>>()
    val event: LiveData<Event<VersusRyukyokuEvent>>
        get() = _event
    sealed class VersusRyukyokuEvent {
        object FinishEditing : VersusRyukyokuEvent()
    }

    private val _bottomPlayer = MutableLiveData<Player>()
    private val _rightPlayer = MutableLiveData<Player>()
    private val _topPlayer = MutableLiveData<Player>()
    private val _leftPlayer = MutableLiveData<Player>()

    /**
     * Only a current-game setting of KEEP gives HonbaProgressType.KEEP. Any other value, including
     * a missing game or setting, falls through to INCREASE.
     */
    private val _honbaProcess = MutableLiveData(
        if (currentInfoRepository.fetchCurrentGame().value?.setting?.ryukyokuHonbaProcess == RyukyokuHonbaProcess.KEEP) HonbaProgressType.KEEP
        else HonbaProgressType.INCREASE
    )

    /**
     * Starts as true so that the non-null assertion in onChangeRenchanProcess holds. onCreate then
     * replaces it with the parent's tenpai state.
     */
    private val _renchanProcess = MutableLiveData(true)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs on Dispatchers.Default, so every LiveData update on this path uses postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.Default) {
            participantManager.let { manager ->
                manager.switchTenpaiOff(isAll = true)
                manager.switchTenpaiOnOfReachPlayers()
                postEachParticipantsData()
                // Runs after the seats are posted and uses the parent's tenpai flag as left by the
                // two switch calls. For example, if the parent is not tenpai, false differs from
                // the initial true and is posted.
                onChangeRenchanProcess(manager.parent().isTenpai)
            }
        }
    }

    val participants: LiveData<List<Player>>
        get() = currentInfoRepository.fetchParticipants()
    val lackPosition: LiveData<SeatPosition>
        get() = currentInfoRepository.fetchLackPosition()
    val mode: LiveData<GameMode>
        get() = currentInfoRepository.fetchGameMode()
    val honbaProcess: LiveData<HonbaProgressType>
        get() = _honbaProcess

    fun onChangeHonbaProgressType(type: HonbaProgressType) {
        // Posts only when the type differs from the value already applied. A post that is still
        // pending is not seen by this check.
        if (honbaProcess.value != type) {
            _honbaProcess.postValue(type)
        }
    }

    val renchanProcess: LiveData<Boolean>
        get() = _renchanProcess

    fun onChangeRenchanProcess(isRenchan: Boolean) {
        // Same skip-if-unchanged rule as the honba setter. The assertion relies on the slot never
        // holding null.
        if (isRenchan != renchanProcess.value!!) {
            _renchanProcess.postValue(isRenchan)
        }
    }

    /**
     * A null position, or NONE, falls back to the bottom slot. Callers therefore always get a
     * LiveData.
     */
    fun getPlayerLiveData(pos: SeatPosition?): LiveData<Player> {
        return when (pos) {
            SeatPosition.TOP -> _topPlayer
            SeatPosition.RIGHT -> _rightPlayer
            SeatPosition.BOTTOM -> _bottomPlayer
            SeatPosition.LEFT -> _leftPlayer
            else -> _bottomPlayer
        }
    }

    fun updatePlayerInfo(pos: SeatPosition, player: Player) {
        when (pos) {
            SeatPosition.TOP -> _topPlayer.postValue(player)
            SeatPosition.RIGHT -> _rightPlayer.postValue(player)
            SeatPosition.BOTTOM -> _bottomPlayer.postValue(player)
            SeatPosition.LEFT -> _leftPlayer.postValue(player)
            // NONE has no slot, so the update is dropped.
            SeatPosition.NONE -> Unit
        }
    }

    /**
     * In four-player mode, participant indexes 0 to 3 go to bottom, right, top and left in turn,
     * and any further entries are ignored. A mode other than FOUR or THREE posts nothing.
     */
    private fun postEachParticipantsData() {
        when (mode.value) {
            GameMode.FOUR -> {
                for ((index, player) in participants.value!!.withIndex()) {
                    when (index) {
                        0 -> {
                            _bottomPlayer.postValue(player)
                        }
                        1 -> {
                            _rightPlayer.postValue(player)
                        }
                        2 -> {
                            _topPlayer.postValue(player)
                        }
                        3 -> {
                            _leftPlayer.postValue(player)
                        }
                    }
                }
            }
            GameMode.THREE -> {
                // Seats in order, skipping the empty one
                val targets = when (lackPosition.value) {
                    SeatPosition.TOP -> {
                        listOf(_bottomPlayer, _rightPlayer, _leftPlayer)
                    }
                    SeatPosition.RIGHT -> {
                        listOf(_bottomPlayer, _topPlayer, _leftPlayer)
                    }
                    SeatPosition.BOTTOM -> {
                        listOf(_rightPlayer, _topPlayer, _leftPlayer)
                    }
                    SeatPosition.LEFT -> {
                        listOf(_bottomPlayer, _rightPlayer, _topPlayer)
                    }
                    else -> return
                }
                // Participants fill the remaining seats in list order. For example, with RIGHT
                // empty, entry 0 goes to bottom, entry 1 to top and entry 2 to left.
                for ((index, player) in participants.value!!.withIndex()) {
                    targets[index].postValue(player)
                }
            }
            else -> {}
        }
    }

    /**
     * Fills the field_info_full string with the direction text, kyoku, honba and kyotaku, in that
     * order. Field info must already be loaded.
     */
    fun getKyokuInfo(): StringResource {
        return currentInfoRepository.fetchFieldInfo().value!!.let { info ->
            ResStringResource.create(
                R.string.field_info_full,
                info.direction.text, info.kyoku, info.honba, info.kyotaku
            )
        }
    }

    /**
     * Only players whose isTenpai is set are passed, so the helper derives the changes from the
     * tenpai subset alone.
     */
    fun getAOChanges(): List<AOChange> {
        val tenpaiPlayers = currentInfoRepository.fetchParticipants().value!!.filter { it.isTenpai }
        return scoreCalcHelper.calcRyukyokuScore(tenpaiPlayers)
    }

    fun reflectRyukyoku(changes: List<AOChange>){
        // Runs in the background and is not awaited, so callers cannot tell when the changes have
        // been applied.
        viewModelScope.launch(Dispatchers.Default) {
            participantManager.reflectAOChange(changes)
        }
    }
}
