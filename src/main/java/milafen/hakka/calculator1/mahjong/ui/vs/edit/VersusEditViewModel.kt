/*
 * Lets the user edit a running mahjong game's seats, winds, scores, chips and field values on
 * working copies, then checks the totals and writes them back. On ON_CREATE the repository's
 * participants are copied into four per-seat LiveData, and its field info into fieldCopy. The edit
 * handlers change only these copies, and skip the seat given by lackPosition. onClickEditButton
 * checks the score and chip totals against RuleHelper's sums and then either posts a toast event
 * or calls reflectInfo. reflectInfo updates the repository, ParticipantManager and GameRecorder,
 * then posts FinishFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.entity.ProgressRecord
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.manager.GameRecorder
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource
import milafen.hakka.calculator1.mahjong.util.debugPrint

/**
 * It must be added as an observer to a lifecycle, or onCreate never runs and the seat LiveData and
 * fieldCopy stay empty.
 */
class VersusEditViewModel @Inject constructor(
    private val participantManager: ParticipantManager,
    private val currentInfoRepository: CurrentInfoRepository,
    private val ruleHelper: RuleHelper,

    private val gameRecorder: GameRecorder

) : ViewModel(), LifecycleObserver {

    /**
     * Both kinds are wrapped with toEvent before posting. ShouldShowToast carries a failed total
     * check, and FinishFragment is posted only after reflectInfo has written everything back.
     */
    sealed class VersusEditEvent {
        class ShouldShowToast(val message: StringResource) : VersusEditEvent()
        object FinishFragment : VersusEditEvent()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Repository Data
    ///////////////////////////////////////////////////////////////////////////
    val participants: LiveData<List<Player>>
        get() = currentInfoRepository.fetchParticipants()
    /**
     * Every read calls the repository's fetch again, so each edit handler reads the lack position
     * at the moment it runs.
     */
    val lackPosition: LiveData<SeatPosition>
        get() = currentInfoRepository.fetchLackPosition()
    val mode: LiveData<GameMode>
        get() = currentInfoRepository.fetchGameMode()

    // Becomes true once both the lack position and the participants are available
    val shouldRePostParticipantData: LiveData<Boolean> = (
        MediatorLiveData<Boolean>().apply {
            value = false
            // The source LiveData are read once into locals, so the lambda checks the same
            // instances it observes.
            val lackPositionSource = lackPosition
            val participantsSource = participants
            val sources = listOf(lackPositionSource, participantsSource)
            sources.forEach {
                this.addSource(it) {
                    val isInitialized = value
                    val lackPositionValue = lackPositionSource.value
                    val participantsValue = participantsSource.value
                    // value is seeded with false, so isInitialized is never null here. Once both
                    // sources hold values this latches to true, and distinctUntilChanged drops the
                    // repeated trues that later emissions would produce.
                    if (isInitialized != null &&
                        lackPositionValue != null &&
                        participantsValue != null
                    ) {
                        value = true
                    }
                }
            }
        }
    ).distinctUntilChanged()

    ///////////////////////////////////////////////////////////////////////////
    // Event
    ///////////////////////////////////////////////////////////////////////////
    private val _event = MutableLiveData<Event<VersusEditEvent>>()
    /**
     * Read-only view of _event; only this class posts to it.
     */
    val event: LiveData<Event<VersusEditEvent>> = _event

    ///////////////////////////////////////////////////////////////////////////
    // ViewModel Entity
    ///////////////////////////////////////////////////////////////////////////
    private val _fieldCopy = MutableLiveData<Field>()
    /**
     * Working copy of the repository's Field; onSelectFieldInfoChange edits it in place, and
     * reflectInfo copies only its direction and kyoku back to the repository.
     */
    val fieldCopy: LiveData<Field> = _fieldCopy


    ///////////////////////////////////////////////////////////////////////////
    // Player Data
    ///////////////////////////////////////////////////////////////////////////
    private val _bottomPlayer = MutableLiveData<Player>()
    /**
     * Each seat LiveData holds a copy of a participant, so edits do not reach the repository until
     * reflectInfo.
     */
    private val _rightPlayer = MutableLiveData<Player>()
    private val _topPlayer = MutableLiveData<Player>()
    private val _leftPlayer = MutableLiveData<Player>()

    ///////////////////////////////////////////////////////////////////////////
    // Initializer
    ///////////////////////////////////////////////////////////////////////////
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // postParticipantsCopyData uses setValue, which LiveData allows only on the main thread,
        // where lifecycle callbacks run.
        postParticipantsCopyData()
        // This throws if the repository has no field info yet. postValue is asynchronous, so
        // fieldCopy is still null immediately after this line.
        _fieldCopy.postValue(currentInfoRepository.fetchFieldInfo().value!!.copy())
    }

    /**
     * A null, BOTTOM or NONE position all resolve to the bottom seat.
     */
    fun getPlayerLiveData(pos: SeatPosition?): LiveData<Player> {
        return when (pos) {
            SeatPosition.TOP -> _topPlayer
            SeatPosition.RIGHT -> _rightPlayer
            SeatPosition.LEFT -> _leftPlayer
            else -> _bottomPlayer
        }
    }

    /**
     * NONE posts nothing. postValue is asynchronous, so reading .value right after this call still
     * returns the old player.
     */
    private fun setPlayerLiveData(pos: SeatPosition, player: Player) {
        when (pos) {
            SeatPosition.TOP -> _topPlayer
            SeatPosition.RIGHT -> _rightPlayer
            SeatPosition.BOTTOM -> _bottomPlayer
            SeatPosition.LEFT -> _leftPlayer
            SeatPosition.NONE -> null
        }?.postValue(player)
    }


    /**
     * In THREE mode the three seats other than the lack seat, in bottom, right, top, left order,
     * receive participants 0, 1 and 2. For example, with the lack seat at TOP the players go to
     * bottom, right and left. FOUR mode fills bottom, right, top and left by index and ignores any
     * extra players. A null or other mode leaves the seats unchanged.
     */
    fun postParticipantsCopyData() {
        when (mode.value) {
            GameMode.THREE -> {
                val playerLiveDataList = when (lackPosition.value!!) {
                    SeatPosition.TOP -> listOf(_bottomPlayer, _rightPlayer, _leftPlayer)
                    SeatPosition.RIGHT -> listOf(_bottomPlayer, _topPlayer, _leftPlayer)
                    SeatPosition.BOTTOM -> listOf(_rightPlayer, _topPlayer, _leftPlayer)
                    SeatPosition.LEFT -> listOf(_bottomPlayer, _rightPlayer, _topPlayer)
                    // With no lack seat in THREE mode, no seat is filled.
                    SeatPosition.NONE -> return
                }

                participants.value!!.forEachIndexed { i, it ->
                    playerLiveDataList[i].value = it.copy()
                }
            }
            GameMode.FOUR -> {
                participants.value!!.forEachIndexed { i, it ->
                    when (i) {
                        0 -> _bottomPlayer.value = Player.copy(it)
                        1 -> _rightPlayer.value = Player.copy(it)
                        2 -> _topPlayer.value = Player.copy(it)
                        3 -> _leftPlayer.value = Player.copy(it)
                    }
                }
            }
            else -> {}
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Event Handler
    ///////////////////////////////////////////////////////////////////////////
    fun onSelectFieldInfoChange(kyoku: Int? = null, direction: Direction? = null, honba: Int? = null) {
        // The call is ignored until fieldCopy has been posted. Non-null arguments change the same
        // Field instance, which is then posted again so observers are notified.
        val current = _fieldCopy.value ?: return
        kyoku?.let { current.kyoku = it }
        direction?.let { current.direction = it }
        honba?.let { current.honba = it }
        _fieldCopy.postValue(current)
    }

    fun onClickRotateButton(isAnticlockwise: Boolean) {
        // The map is a snapshot taken before any post, so each player is read from its old seat
        // even while other seats are being reassigned.
        val actors = mapOf(
            SeatPosition.BOTTOM to _bottomPlayer.value,
            SeatPosition.RIGHT to _rightPlayer.value,
            SeatPosition.TOP to _topPlayer.value,
            SeatPosition.LEFT to _leftPlayer.value,
        ).filter { it.key != lackPosition.value }

        listOf(
            SeatPosition.BOTTOM,
            SeatPosition.RIGHT,
            SeatPosition.TOP,
            SeatPosition.LEFT,
        ).filter {
            it != lackPosition.value
        }.forEach {
            // Each occupied seat moves one step, and any step that lands on the lack seat takes
            // one more step. This works because at most one seat is the lack seat.
            val nextPosition = if (isAnticlockwise) {
                it.next().let { next_ ->
                    if (next_ == lackPosition.value) {
                        next_.next()
                    } else {
                        next_
                    }
                }
            } else {
                it.previous().let { prev_ ->
                    if (prev_ == lackPosition.value) {
                        prev_.previous()
                    } else {
                        prev_
                    }
                }
            }
            // An empty seat posts nothing, so the seat it would move into keeps its earlier value.
            val entity = actors[it] ?: return@forEach
            setPlayerLiveData(nextPosition, entity)
        }
    }

    /**
     * Runs on Dispatchers.Default, which is why it posts through setPlayerLiveData. The new lack
     * seat itself is never posted, so it keeps whatever player it held.
     */
    fun changeLackPos(to: SeatPosition) = viewModelScope.launch(Dispatchers.Default) {
        // This is filtered by the old lack position, so it must be built before updateLackPosition
        // changes the repository value.
        val actors = mapOf(
            SeatPosition.BOTTOM to _bottomPlayer.value,
            SeatPosition.RIGHT to _rightPlayer.value,
            SeatPosition.TOP to _topPlayer.value,
            SeatPosition.LEFT to _leftPlayer.value,
        ).filter { it.key != lackPosition.value }

        currentInfoRepository.updateLackPosition(to)

        listOf(
            SeatPosition.BOTTOM,
            SeatPosition.RIGHT,
            SeatPosition.TOP,
            SeatPosition.LEFT,
        ).filter {
            it != to
        }.zip(actors.values).forEach { (next, entity) ->
            // The players keep their order: the i-th occupied seat in bottom, right, top, left
            // order gets the i-th player, as postParticipantsCopyData seats them.
            setPlayerLiveData(next, entity ?: return@forEach)
        }
    }

    fun toggleYakitori(seatPos: SeatPosition) {
        // The player object is changed in place and then posted again, so observers of that seat
        // fire.
        getPlayerLiveData(seatPos).value?.let { player ->
            player.isYakitori = !player.isYakitori
            setPlayerLiveData(seatPos, player)
        }
    }

    /**
     * Keeps at most one wareme flag set. The chosen seat's flag toggles and every other filled
     * seat's flag is cleared, including the lack seat if it holds a player.
     */
    fun toggleWareme(seatPos: SeatPosition) {
        val seatPosList = listOf(
            SeatPosition.BOTTOM,
            SeatPosition.RIGHT,
            SeatPosition.TOP,
            SeatPosition.LEFT,
        )
        listOf(
            _bottomPlayer.value,
            _rightPlayer.value,
            _topPlayer.value,
            _leftPlayer.value,
        ).forEachIndexed { i, player ->
            player?.let {
                if (seatPosList[i] == seatPos) {
                    it.isWareme = !it.isWareme
                } else {
                    it.isWareme = false
                }
                setPlayerLiveData(seatPosList[i], it)
            }
        }

    }

    /**
     * Returns a seat and the score it needs so that the entered scores plus kyotaku×1000 equal
     * calcSumScore. It returns null if the totals already balance or if two or more seats are
     * blank.
     */
    fun regulateScores(
        scores: List<Int?>,
        inputKyotaku: Int?,
        fixedPos: SeatPosition
    ): Pair<SeatPosition, Int>? {
        val editedTotal = scores.sumBy { it ?: 0 }

        // With no kyotaku entered, this falls back to fieldCopy, which must already be posted or
        // the !! throws.
        val kyotaku = inputKyotaku ?: fieldCopy.value!!.kyotaku

        val plusTotal = kyotaku * 1000
        val originalTotal = ruleHelper.calcSumScore()

        if (editedTotal + plusTotal == originalTotal) return null

        val currentPlayerNum = ruleHelper.currentPlayerNum()

        val filledCount = scores.count { it != null }

        if (filledCount == currentPlayerNum) {
            // When every seat is filled, the seat after fixedPos (skipping the lack seat) absorbs
            // the difference. Example: original 100000, kyotaku 1 (1000), edited total 100000 and
            // target 25000: 100000 - 1000 - (100000 - 25000) = 24000.
            val target = fixedPos.next().let { if (it == lackPosition.value) it.next() else it }
            val fixedValue = scores[target.index] ?: 0
            return target to originalTotal - plusTotal - (editedTotal - fixedValue)
        }

        if (filledCount == currentPlayerNum - 1) {
            scores.forEachIndexed { i, score ->
                if (score == null && SeatPosition.fromIndex(i) != lackPosition.value) {
                    // When exactly one non-lack seat is blank, that seat gets the whole remainder.
                    // Indexes match SeatPosition.index through fromIndex.
                    return SeatPosition.fromIndex(i) to (originalTotal - editedTotal - plusTotal)
                }
            }
        }
        return null
    }

    /**
     * This works the same way as regulateScores for chips, without a kyotaku term. Example:
     * original 0, chips all filled as 5, -5, 3 and target 3 gives 0 - (3 - 3) = 0.
     */
    fun regulateChips(
        chips: List<Int?>,
        fixedPos: SeatPosition
    ): Pair<SeatPosition, Int>? {
        val editedTotal = chips.sumBy { it ?: 0 }

        val originalTotal = ruleHelper.calcSumChip()

        if (editedTotal == originalTotal) return null

        val currentPlayerNum = ruleHelper.currentPlayerNum()

        val filledCount = chips.count { it != null }

        if (filledCount == currentPlayerNum) {
            val target = fixedPos.next().let { if (it == lackPosition.value) it.next() else it }
            val fixedValue = chips[target.index] ?: 0
            return target to originalTotal - (editedTotal - fixedValue)
        }
        if (filledCount == currentPlayerNum - 1) {
            chips.forEachIndexed { i, chip ->
                if (chip == null && SeatPosition.fromIndex(i) != lackPosition.value) {
                    return SeatPosition.fromIndex(i) to (originalTotal - editedTotal)
                }
            }
        }
        return null
    }

    /**
     * Always true.
     */
    val isUseChip: Boolean
        get() = true

    fun onSelectChangeDirection(direction: Direction, player: Player) =
        viewModelScope.launch(Dispatchers.Default) {
            // Adding the player count before % keeps the shift non-negative. Example with four
            // players: target order 0 and jikaze order 1 give (0 - 1 + 4) % 4 = 3, so each seated
            // player's wind steps back three times.
            val shiftCount = (direction.order - player.jikaze.order + ruleHelper.currentPlayerNum()) % ruleHelper.currentPlayerNum()

            val actors = mapOf(
                SeatPosition.BOTTOM to _bottomPlayer.value,
                SeatPosition.RIGHT to _rightPlayer.value,
                SeatPosition.TOP to _topPlayer.value,
                SeatPosition.LEFT to _leftPlayer.value,
            ).filter { it.key != lackPosition.value }

            actors.forEach {
                val entity = it.value ?: return@forEach
                repeat(shiftCount) {
                    // The game mode is read for every step, and the !! throws if the mode is not
                    // loaded.
                    entity.jikaze = entity.jikaze.previous(currentInfoRepository.fetchGameMode().value!!)
                }
                setPlayerLiveData(it.key, entity)
            }
        }

    fun onClickEditButton(
        scores: List<Int?>,
        chips: List<Int?>,

        kyotaku: Int?,
        honba: Int?
    ) = viewModelScope.launch(Dispatchers.Default) {
        debugPrint(scores)
        debugPrint(chips)

        // Kyotaku comes from the argument, else from fieldCopy, else 0, and is counted as 1000
        // points each.
        var totalPlus = kyotaku.let { _kyotaku ->
            _kyotaku ?: let {
                _fieldCopy.value?.kyotaku ?: 0
            }
        } * 1000
        var totalChip = 0

        // Entries run in bottom, right, top, left order, so i lines up with the scores and chips
        // indexes; the lists need all four positions.
        mapOf(
            SeatPosition.BOTTOM to _bottomPlayer.value,
            SeatPosition.RIGHT to _rightPlayer.value,
            SeatPosition.TOP to _topPlayer.value,
            SeatPosition.LEFT to _leftPlayer.value,
        ).entries
            .forEachIndexed { i, entry ->
                if (entry.key != lackPosition.value) {
                    debugPrint("index: $i, entry${entry.value?.name}, score${scores[i]}")
                    // A blank input counts as that seat's current score. For example, scores
                    // [null, 30000, …] with a bottom player at 25000 adds 25000.
                    totalPlus += scores[i] ?: entry.value?.score ?: 0
                    totalChip += chips[i] ?: entry.value?.chip ?: 0
                }
            }

        // 1. scoreの合計値がtotalPlusと等しい
        val originalScoreSum = ruleHelper.calcSumScore()
        val originalChipSum = ruleHelper.calcSumChip()
        // Scores are checked before chips and at most one toast is posted; reflectInfo runs only
        // when both totals match.
        if (totalPlus != originalScoreSum) {
            _event.postValue(
                VersusEditEvent.ShouldShowToast(
                    ResStringResource.create(
                        R.string.invalid_score_sum,
                        originalScoreSum,
                        totalPlus
                    )
                ).toEvent()
            )
        } else if (totalChip != originalChipSum) {
            _event.postValue(
                VersusEditEvent.ShouldShowToast(
                    ResStringResource.create(
                        R.string.invalid_chip_sum,
                        originalChipSum,
                    )
                ).toEvent()
            )
        } else {
            reflectInfo(scores, chips, kyotaku, honba)
        }
    }

    private suspend fun reflectInfo(
        scores: List<Int?>,
        chips: List<Int?>,
        kyotaku: Int?,
        honba: Int?,
    ) {
        // editedEntityList is the repository's own list, changed in place through changeTo.
        val editedEntityList = participants.value!!
        val restoredField = currentInfoRepository.fetchFieldInfo().value!!

        // scoreを入力by ユーザー
        mapOf(
            SeatPosition.BOTTOM to _bottomPlayer.value,
            SeatPosition.RIGHT to _rightPlayer.value,
            SeatPosition.TOP to _topPlayer.value,
            SeatPosition.LEFT to _leftPlayer.value,
        ).filter { it.key != lackPosition.value }
            .entries
            .forEachIndexed { i, entry ->
                scores[entry.key.index]?.let {
                    // Only non-null inputs overwrite the seat copy's score and chip.
                    entry.value?.score = it
                }
                chips[entry.key.index]?.let {
                    entry.value?.chip = it
                }
                entry.value?.let {
                    editedEntityList[i].changeTo(it)
                }
            }
        // fieldInfoを代入
        kyotaku?.let { restoredField.kyotaku = it }
        honba?.let { restoredField.honba = it }
        // Direction and kyoku come from the working copy, while kyotaku and honba come only from
        // the arguments.
        _fieldCopy.value?.let {
            restoredField.direction = it.direction
            restoredField.kyoku = it.kyoku

        }

        // 雀荘に修復したLiveDataの値を登録
        currentInfoRepository.updateFieldInfo(restoredField)

        // Repositoryにデータを登録
        participantManager.updateParticipants(editedEntityList)


        // 戦局の履歴を修復
        val currentKyoku = currentInfoRepository.fetchCurrentKyoku().value!!
        // The progress record for the current kyoku is rebuilt from the updated players and field,
        // then given to gameRecorder.edit for that kyoku.
        val newProgress = ProgressRecord.create(
            editedEntityList,
            restoredField,
            currentKyoku
        )
        gameRecorder.edit(
            currentKyoku,
            newProgress
        )
        // Posted last, so the screen closes only after every write above has been made.
        _event.postValue(VersusEditEvent.FinishFragment.toEvent())
    }
}
