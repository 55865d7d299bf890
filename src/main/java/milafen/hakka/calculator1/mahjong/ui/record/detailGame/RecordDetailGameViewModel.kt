/*
 * Looks up one saved game by ID on a background coroutine and reports the outcome through a
 * loading flag and a stream of UI events. A miss posts a not-found dialog, while a hit has
 * GameRecorder load that game's record and then posts the game model. The flag is set true at the
 * start and false on both paths.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailGame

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
import milafen.hakka.calculator1.mahjong.model.manager.GameRecorder
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class RecordDetailGameViewModel
@Inject
constructor(
  private val gameRepository: GameRepository,
  private val gameRecorder: GameRecorder
) : ViewModel(), LifecycleObserver {
  private val _event: MutableLiveData<Event<RecordDetailGameEvent>> = MutableLiveData()
  // Starts true so an observer sees the loading state before analyzeGameResultOf has run.
  private val _isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

  val event: LiveData<Event<RecordDetailGameEvent>>
    get() = _event

  val isLoading: LiveData<Boolean>
    get() = _isLoading

  fun analyzeGameResultOf(gameID: String): Job =
    viewModelScope.launch(Dispatchers.Default) {
      _isLoading.postValue(true)
      // Only the first match is used, and an empty result counts as not found.
      val gameModel =
        gameRepository
          .fetchModelCopyBlocking(GameSearchParams(gameID))
          .firstOrNull()
      if (gameModel == null) {
        _event.postValue(
          Event(
            RecordDetailGameEvent.ShowDialog(
              title = ResStringResource.create(R.string.game_not_found_dialog_title),
              message = ResStringResource.create(R.string.game_not_found_dialog_message)
            )
          )
        )
        _isLoading.postValue(false)
        return@launch
      }
      // Called before the finish event is posted, so observers only get the model after this call
      // returns.
      gameRecorder.loadRecordOf(gameID)
      _event.postValue(Event(RecordDetailGameEvent.FinishLoadingGameResult(gameModel)))
      _isLoading.postValue(false)
    }

  /**
   * UIイベント
   */
  sealed class RecordDetailGameEvent {
    class ShowDialog(val title: StringResource, val message: StringResource) : RecordDetailGameEvent()
    class FinishLoadingGameResult(val gameModel: GameObjectModel) : RecordDetailGameEvent()
  }
}
