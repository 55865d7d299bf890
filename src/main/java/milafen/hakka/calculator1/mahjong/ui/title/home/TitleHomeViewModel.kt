/*
 * ViewModel for the title home screen. It exposes the participants, the lack seat and the game
 * mode from CurrentInfoRepository as LiveData, and it turns UI actions into ParticipantManager
 * calls and repository updates, mostly inside viewModelScope coroutines. The UI actions are tab
 * switching, seat rotation, dice rolls, drag reordering and shuffling. Results of starting,
 * restoring and deleting a game are posted as one-shot Event values on uiEvent. Several checks
 * read repositories with blocking calls and dereference fetchGameMode().value with !!, so the mode
 * LiveData must already hold a value.
 */
package milafen.hakka.calculator1.mahjong.ui.title.home

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.extension.getDate
import milafen.hakka.calculator1.mahjong.extension.getEndOfDay
import milafen.hakka.calculator1.mahjong.extension.getStartOfDay
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.SoundEffectManager
import milafen.hakka.calculator1.mahjong.model.manager.GameManager
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameType
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.debugPrint

class TitleHomeViewModel @Inject constructor(
    private val currentInfoRepository: CurrentInfoRepository,
    private val participantManager: ParticipantManager,
    private val gameRepository: GameRepository,
    private val gameManager: GameManager,
    private val ruleHelper: RuleHelper,
    private val preferenceRepository: PreferenceRepository,
    private val soundEffectManager: SoundEffectManager
) : ViewModel(), LifecycleObserver {

    /**
     * Drag state. From keeps the first position of the current drag gesture and is cleared when
     * the drag finishes; To is only ever overwritten by the latest hover position.
     */
    private var movingPlayerFromPosition: Int? = null
    private var movingPlayerToPosition: Int? = null

    val players: LiveData<List<Player>> =
        currentInfoRepository.fetchParticipants()

    val lackPosition: LiveData<SeatPosition> =
        currentInfoRepository.fetchLackPosition()

    val mode: LiveData<GameMode> =
        currentInfoRepository.fetchGameMode()

    private val _isSortMode = MutableLiveData(false)
    val isSortMode: LiveData<Boolean> get() = _isSortMode

    private val _uiEvent = MutableLiveData<Event<TitleHomeEvent>>()
    val uiEvent: MutableLiveData<Event<TitleHomeEvent>>
        get() = _uiEvent

    /**
     * Counts the finished games for the current mode (four- or three-player) and returns true on
     * every fifth one. For example, 5 or 10 games give true and 7 gives false; 0 also gives true,
     * because 0 % 5 == 0.
     */
    fun shouldShowAppReview(): Boolean =
        gameRepository.fetchCopyBlocking(
            GameSearchParams(
                is4Mah = currentInfoRepository.fetchGameMode().value!!.is4Mah(),
                haveResults = true,
            )
        ).run {
            size % 5 == 0
        }

    fun changeDirection(player: Player, direction: Direction) =
        viewModelScope.launch {
            // The +1 on both sides cancels out, so this is the absolute difference of the two
            // orders. For example, start order 3 and target order 1 give 2 with isLeftClockwise
            // false, while start 0 and target 2 give 2 with isLeftClockwise true.
            val result = Math.abs(player.startDirection.order + 1 - (direction.order + 1))
            val isLeftClockwise = (player.startDirection.order + 1 - (direction.order + 1)) < 0
            participantManager.rotateDirection(result, true, isLeftClockwise)
        }

    fun reloadPlayer() =
        viewModelScope.launch(Dispatchers.Main) {
            participantManager.reconnectToDB()
        }

    fun startGame(type: GameType) =
        viewModelScope.launch(Dispatchers.Default) {
            // Runs on Dispatchers.Default, which is why the results below use postValue instead of
            // setting the value directly.
            val result = gameManager.startGame(type)
            if (result is Resource.Success) {
                _uiEvent.postValue(Event(TitleHomeEvent.GameStart))
            } else if (result is Resource.Failure) {
                // A failure is turned into the exception's message resource and sent as an Error
                // event.
                _uiEvent.postValue(Event(TitleHomeEvent.Error(result.exception.messageResource())))
            }
        }

    fun shouldCheckGameStartReward(): Boolean {
        if (preferenceRepository.fetchInAppStateBlocking().isAlreadyPurchasedAnyItem()) {// 一回購入していれば見なくてよい。
            return false
        }
        // Counts only today's finished games for the current mode. The range runs from the start
        // to the end of the current day, and each bound calls LocalDateTime.now() separately.
        return gameRepository.fetchCopyBlocking(
            GameSearchParams(
                is4Mah = currentInfoRepository.fetchGameMode().value!!.is4Mah(),
                haveResults = true,
                date = LocalDateTime.now().getStartOfDay().getDate() to LocalDateTime.now().getEndOfDay().getDate()
            )
        ).size.let {
            // True on the 3rd, 6th, 9th and later multiples of three games of the day. Unlike the
            // review check, zero games gives false.
            it % 3 == 0 && it > 0
        }
    }

    /**
     * Keeps the lack seat consistent with the rule. In four-player mode it is forced to NONE, and
     * in three-player mode a NONE seat defaults to LEFT. The participants are then reset for the
     * mode. This relies on ruleHelper already reflecting the mode written by onTabSelected just
     * before.
     */
    private suspend fun onChangeMode(mode: GameMode) {
        val currentLackPosition = currentInfoRepository.fetchLackPosition().value!!
        if (ruleHelper.isCurrent4Mah() && currentLackPosition != SeatPosition.NONE) {
            currentInfoRepository.updateLackPosition(SeatPosition.NONE)
        } else if (ruleHelper.isCurrent4Mah().not() && currentLackPosition == SeatPosition.NONE) {
            currentInfoRepository.updateLackPosition(SeatPosition.LEFT)
        }
        participantManager.reset(mode)
    }

    fun isDiceEnable(): Boolean =
        preferenceRepository.fetchInAppStateBlocking().shouldOpenDice()

    fun onRollDiceButtonClicked(dice1: Int, dice2: Int) {
        soundEffectManager.play(SoundEffectManager.SoundEffect.DICE_ROLL)
        viewModelScope.launch(Dispatchers.Default) {
            val mode = currentInfoRepository.fetchGameMode().value!!
            val totalCollectDice = dice1 + dice2
            // The dice total is mapped to a direction for the current mode. The participant
            // starting at that direction is then rotated to EAST by the absolute order distance,
            // with the clockwise flag false. If nobody matches, nothing rotates.
            participantManager.searchWithStartDirection(Direction.fromDiceValue(totalCollectDice, mode))
                ?.let {
                    val result = Math.abs(it.startDirection.order - Direction.EAST.order)
                    participantManager.rotateDirection(result, true, false)
                }
        }
    }

    fun onTabSelected(index: Int) = viewModelScope.launch {
        debugPrint(index)
        // Index 0 means four-player; any other index passes THREE to onChangeMode. However, only
        // indexes 0 and 1 update the repository below.
        val gameMode = when (index) {
            0 -> GameMode.FOUR
            else -> GameMode.THREE
        }

        when (index) {
            0 -> {
                // Clears the lack seat before switching to four-player, so the new mode never sees
                // a lack seat.
                if (lackPosition.value!! != SeatPosition.NONE) {
                    currentInfoRepository.updateLackPosition(SeatPosition.NONE)
                }
                currentInfoRepository.updateGameMode(GameMode.FOUR)
            }
            1 -> {
                // A three-player game needs a lack seat, so a missing one defaults to LEFT before
                // the mode changes.
                if (lackPosition.value!! == SeatPosition.NONE) {
                    currentInfoRepository.updateLackPosition(SeatPosition.LEFT)
                }
                currentInfoRepository.updateGameMode(GameMode.THREE)
            }
        }

        debugPrint("mode = ${currentInfoRepository.fetchGameMode().value!!}")
        onChangeMode(gameMode)
    }

    /**
     * Called repeatedly during one drag. Only the first from position is kept, while the to
     * position follows every hop, so hops 0→1 then 1→2 collapse into a single move 0→2.
     */
    fun onItemTouchHelperMovingItem(fromPosition: Int, toPosition: Int) {
        if (movingPlayerFromPosition == null) {
            movingPlayerFromPosition = fromPosition
        }
        movingPlayerToPosition = toPosition
    }

    /**
     * Maps the checked radio button to a seat; any unknown id falls back to LEFT.
     */
    fun onLackSwitched(checkedId: Int) = viewModelScope.launch {
        val position = when (checkedId) {
            R.id.bottomLackBtn -> SeatPosition.BOTTOM
            R.id.leftLackBtn -> SeatPosition.LEFT
            R.id.rightLackBtn -> SeatPosition.RIGHT
            R.id.topLackBtn -> SeatPosition.TOP
            else -> SeatPosition.LEFT
        }
        currentInfoRepository.updateLackPosition(position)
    }

    fun onToggleButtonClicked() {
        // Does nothing while the value is null. postValue applies the toggle asynchronously, so
        // two quick taps can both read the same current value.
        val current = _isSortMode.value ?: return
        _isSortMode.postValue(current.not())
    }

    fun onItemTouchHelperFinishMovingItem() =
        viewModelScope.launch {
            // Returns without moving when no drag was recorded.
            val fromPosition = movingPlayerFromPosition ?: return@launch
            val toPosition = movingPlayerToPosition ?: return@launch
            // Looks up the player by its index before the drag, in the list as currently loaded;
            // players must already have a value.
            val player = players.value!![fromPosition]

            // Cleared so that the next drag records a fresh starting position.
            movingPlayerFromPosition = null
            withContext(Dispatchers.Default) {
                participantManager.move(player, toPosition)
            }
        }

    fun onDirectionProgressButtonClicked(isClockWise: Boolean) =
        viewModelScope.launch(Dispatchers.Default) {
            // Rotates every seat by exactly one step in the chosen direction.
            participantManager.rotateDirection(1, true, isClockWise)
        }

    fun onRandomSortParticipantButtonClicked() =
        viewModelScope.launch(Dispatchers.Default) {
            participantManager.shuffleListIndex()
        }

    fun checkOnTheWayGame(): Pair<GameObject, KyokuObject>? {
        // Searches the current mode's games that have at least one kyoku but no results, that is,
        // games that were started and not finished.
        val copy = gameRepository.fetchModelCopyBlocking(
            GameSearchParams(
                is4Mah = currentInfoRepository.fetchGameMode().value!!.is4Mah(),
                haveResults = false,
                haveKyoku = true,
            )
        )
        // Picks the game with the latest start date; returns null when no started, unfinished
        // game exists for the current mode.
        val recentGame = copy.maxByOrNull { it.startDate } ?: return null
        // Also returns null when the newest game's kyoku list is null or empty. Otherwise the game
        // is paired with its last kyoku.
        val lastKyoku = recentGame.kyokuList?.lastOrNull() ?: return null
        return recentGame.gameObject to lastKyoku.kyokuObject
    }

    fun onSelectRestoreGame(value: String) =
        viewModelScope.launch {
            // A restored game ends in the same GameStart event as a newly started one.
            val result = gameManager.retrieveGame(value)
            if (result is Resource.Success) {
                _uiEvent.postValue(TitleHomeEvent.GameStart.toEvent())
            } else if (result is Resource.Failure) {
                _uiEvent.postValue(TitleHomeEvent.Error(result.exception.messageResource()).toEvent())
            }
        }

    fun onSelectDeleteGame(gameObject: GameObject) =
        viewModelScope.launch {
            // Deletes just this one game by id; on success a toast resource is posted instead of
            // navigating.
            val result = gameRepository.delete(listOf(gameObject.id))
            if (result is Resource.Success) {
                _uiEvent.postValue(TitleHomeEvent.ShowToast(ResStringResource(R.string.delete_game_success)).toEvent())
            } else if (result is Resource.Failure) {
                _uiEvent.postValue(TitleHomeEvent.Error(result.exception.messageResource()).toEvent())
            }
        }
}
