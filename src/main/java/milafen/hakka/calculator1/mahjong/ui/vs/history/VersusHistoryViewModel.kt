/*
 * Supplies the history screen with the game's progress records and current kyoku, both taken from
 * CurrentInfoRepository once when the view model is created, and reverts the game to a chosen
 * record. The revert runs in viewModelScope, and once GameRecorder.back returns it posts a
 * single-use event asking the screen to close its drawer.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.history

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.entity.ProgressRecord
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.manager.GameRecorder
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.game.KyokuSearchParams
import milafen.hakka.calculator1.mahjong.util.Event

class VersusHistoryViewModel @Inject constructor(
    currentInfoRepository: CurrentInfoRepository,
    private val gameRecorder: GameRecorder,
    private val gameRepository: GameRepository
) : ViewModel(), LifecycleObserver {

    val records = currentInfoRepository.fetchProgressRecords()
    /**
     * Returns the first kyoku model found for the kyoku's id, or null when the search finds none.
     */
    fun fetchKyokuObjectModel(kyoku: KyokuObject) =
        gameRepository.fetchKyokuModelBlocking(KyokuSearchParams(kyoku.id)).firstOrNull()
    val currentKyoku = currentInfoRepository.fetchCurrentKyoku()
    private var _event = MutableLiveData<Event<VersusHistoryEvent>>()
    val event: LiveData<Event<VersusHistoryEvent>> get() = _event

    /**
     * If back throws, the coroutine ends before postValue, so no drawer event is posted.
     */
    fun onClickRecordReflectButton(rec: ProgressRecord) = viewModelScope.launch {
        gameRecorder.back(rec)
        _event.postValue(VersusHistoryEvent.ShouldHideDrawer.toEvent())
    }



    sealed class VersusHistoryEvent {
        object ShouldHideDrawer : VersusHistoryEvent()
    }
}
