/*
 * Backs the record home screen by holding the player/game tab choice and the search condition as
 * LiveData, reading the game mode from CurrentInfoRepository, and sending screen events through
 * one LiveData after wrapping them with toEvent. Tab changes, mode switches and deletions run as
 * coroutines in viewModelScope. A mode switch writes the new mode, posts the current search
 * condition again and then posts UpdateList. Deletions go through GameRepository and turn the
 * Resource result into an event. Several methods read mode.value or _searchCondition.value with
 * !!, so those LiveData must already hold a value when the methods run.
 */
package milafen.hakka.calculator1.mahjong.ui.record.home

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class RecordHomeViewModel @Inject constructor(
    private val currentInfoRepository: CurrentInfoRepository,
    private val preferenceRepository: PreferenceRepository,
    private val gameRepository: GameRepository,
) : ViewModel(), LifecycleObserver {

    var isNeedRefresh = false

    //Event
    private val _event = MutableLiveData<Event<RecordHomeEvent>>()
    val event: LiveData<Event<RecordHomeEvent>>
        get() = _event

    enum class RecordType() {
        PLAYER,
        GAME
    }

    private var _searchCondition = MutableLiveData(RecordSearchCondition())

    //player & game
    private var _recordType = MutableLiveData(RecordType.PLAYER)
    val recordType = _recordType
    /**
     * Position 0 selects PLAYER and 1 selects GAME; any other position leaves the record type
     * unchanged.
     */
    fun onTabSelected(position: Int): Job = viewModelScope.launch {
        when (position) {
            0 -> _recordType.postValue(RecordType.PLAYER)
            1 -> _recordType.postValue(RecordType.GAME)
        }
    }

    /**
     * Each access calls fetchGameMode() again rather than keeping a stored LiveData.
     */
    val mode: LiveData<GameMode> get() = currentInfoRepository.fetchGameMode()

    val searchCondition: LiveData<RecordSearchCondition> get() = _searchCondition
    fun setCondition(
        condition: RecordSearchCondition,
        shouldPost: Boolean = true,
    ) {
        // postValue can be called from any thread but delivers later on the main thread; assigning
        // value updates at once but must happen on the main thread.
        when {
            shouldPost -> _searchCondition.postValue(condition)
            !shouldPost -> _searchCondition.value = condition
        }
    }

    //選択された試合を現在の試合に設定する
    fun onSelectGame(game: GameObject) = viewModelScope.launch {
        currentInfoRepository.updateCurrentGame(game)
    }

    fun shouldOpenPlayerDetail(): Boolean {
        return preferenceRepository.fetchInAppStateBlocking()
            .shouldOpenDataAnalytics()
    }

    /**
     * Changes the condition object already held, in place: its period type, start, end and group
     * are copied from the argument, and its other fields keep their values. The same instance is
     * then posted again so that observers are notified.
     */
    fun updateSearchCondition(condition: RecordSearchCondition) = with(_searchCondition.value!!) {
        setPeriod(
            type = condition.periodType,
            start = condition.period.first,
            end = condition.period.second
        )
        group = condition.group

        _searchCondition.postValue(this)
    }

    fun onDeleteGameObject(id: String) = viewModelScope.launch {
        // The single id is wrapped in a one-element list; a Progress result posts no event.
        when (val result = gameRepository.delete(listOf(id))) {
            is Resource.Success -> {
                _event.postValue(RecordHomeEvent.EndDeleteGame.toEvent())
            }
            is Resource.Failure -> {
                _event.postValue(
                    RecordHomeEvent.ShowDialog(
                        title = ResStringResource(R.string.error),
                        message = result.exception.messageResource()
                    ).toEvent()
                )
            }
            is Resource.Progress -> Unit
        }
    }

    //モードの切り替え
    fun onSelectSwitchMode() = viewModelScope.launch {

        // Only FOUR and THREE are toggled, so FOUR becomes THREE and THREE becomes FOUR; any other
        // mode stays as it is, but the list refresh below still runs.
        val current = mode.value!!
        when (current) {
            GameMode.FOUR -> {
                currentInfoRepository.updateGameMode(GameMode.THREE)
            }
            GameMode.THREE -> {
                currentInfoRepository.updateGameMode(GameMode.FOUR)
            }
            else -> {
            }
        }
        //update list
        // The pages fetch their lists again, now filtered by the new mode.
        setCondition(_searchCondition.value!!)
        _event.postValue(RecordHomeEvent.UpdateList.toEvent())
    }

    fun onDeleteAllGames() = viewModelScope.launch {
        // Only the games of the current three- or four-player mode are deleted.
        val is4Mah = mode.value!!.is4Mah()
        // Only Success posts an event; any other result posts nothing.
        when (gameRepository.allDelete(is4Mah)) {
            is Resource.Success -> {
                _event.postValue(RecordHomeEvent.EndDeleteGame.toEvent())
            }
            else -> {
            }
        }
    }

    /**
     * Gives the same result as shouldOpenPlayerDetail, from the same preference read.
     */
    fun analyticsEnable(): Boolean {
        return preferenceRepository.fetchInAppStateBlocking().shouldOpenDataAnalytics()
    }

    sealed class RecordHomeEvent {
        //UIを更新するのみ
        object UpdateList : RecordHomeEvent()

        //試合削除完了
        object EndDeleteGame : RecordHomeEvent()

        //削除失敗時のエラー表示
        class ShowDialog(val title: StringResource, val message: StringResource) :
            RecordHomeEvent()
    }
}
