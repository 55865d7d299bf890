/*
 * Deletes the game currently in progress and resets the in-progress state, then tells the screen
 * to close. removeCurrentGame runs on Dispatchers.Default. It deletes the stored game by id,
 * resets the field info, participant status and game records, and only then posts a one-shot
 * FinishFragment event.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.result

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.manager.GameRecorder
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.util.Event

class VersusResultViewModel @Inject constructor(
    private val gameRepository: GameRepository,
    private val currentInfoRepository: CurrentInfoRepository,
    private val participantManager: ParticipantManager,
    private val gameRecorder: GameRecorder
) : ViewModel(), LifecycleObserver {

    /**
     * Mutable backing value behind event. It is written with postValue because the write happens
     * on a background coroutine.
     */
    private val _event = MutableLiveData<Event<VersusResultEvent>>()

    val event: LiveData<Event<VersusResultEvent>>
        get() = _event

    fun removeCurrentGame() {
        viewModelScope.launch(Dispatchers.Default) {
            // A current game must be set. A null value throws here, so neither the delete, the
            // cleanup nor the finish event happens.
            val currentGame = currentInfoRepository.fetchCurrentGame().value!!
            gameRepository.delete(listOf(currentGame.id))
            cleanUpCurrentInfo()

            _event.postValue(VersusResultEvent.FinishFragment.toEvent())
        }
    }

    /**
     * Runs inside the caller's coroutine. It replaces the field with a default Field(), puts
     * participants back into their start-of-game status and clears every recorded hand.
     */
    private suspend fun cleanUpCurrentInfo() {
        currentInfoRepository.updateFieldInfo(Field())
        participantManager.initParticipantsStatusForStartGame()
        gameRecorder.clearAllRecord()
    }

    /**
     * A sealed hierarchy, so observers can match it exhaustively. FinishFragment is its only case.
     */
    sealed class VersusResultEvent {
        object FinishFragment : VersusResultEvent()
    }

}
