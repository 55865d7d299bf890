/*
 * Backs the versus home screen while a game is in progress. It spreads the current participants
 * over four seat holders, passes button presses (reach, furo, dice, tenpai, hora, chombo) to the
 * manager classes on a background dispatcher, and turns their outcomes into one-shot events.
 * gameEvent carries game-flow steps, most of them returned by GameManager. event carries
 * screen-level outcomes: a toast or the result screen. Ending a game goes from the end check,
 * through an optional yakitori step, to onConfirmToEndGameClicked, which settles leftover points,
 * cleans records, then calculates and stores the results.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.SoundEffectManager
import milafen.hakka.calculator1.mahjong.model.manager.GameManager
import milafen.hakka.calculator1.mahjong.model.manager.GameRecorder
import milafen.hakka.calculator1.mahjong.model.manager.GameResultCalculator
import milafen.hakka.calculator1.mahjong.model.manager.HonbaProgressType
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager
import milafen.hakka.calculator1.mahjong.model.manager.ScoreCalcHelper
import milafen.hakka.calculator1.mahjong.model.manager.YakitoriManager
import milafen.hakka.calculator1.mahjong.myEnum.Han
import milafen.hakka.calculator1.mahjong.myEnum.BonusState
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChomboType
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * Registered as a LifecycleObserver so that onCreate is invoked when the observing lifecycle
 * reaches ON_CREATE; the seat holders stay empty until that happens.
 */
class VersusHomeViewModel @Inject constructor(
    internal val participantManager: ParticipantManager,

    private val currentInfoRepository: CurrentInfoRepository,

    private val gameManager: GameManager,
    private val gameRecorder: GameRecorder,
    private val gameResultCalculator: GameResultCalculator,
    private val gameRepository: GameRepository,
    private val yakitoriManager: YakitoriManager,
    private val scoreCalcHelper: ScoreCalcHelper,
    private val preferenceRepository: PreferenceRepository,
    private val soundEffectManager: SoundEffectManager,
): ViewModel(), LifecycleObserver {

    /**
     * Game-flow steps, each wrapped by toEvent before posting; internal visibility lets code in
     * the same module post to it as well.
     */
    internal val _gameEvent = MutableLiveData<Event<GameEvent>>()
    val gameEvent: LiveData<Event<GameEvent>> get() = _gameEvent

    private val _event = MutableLiveData<Event<VersusHomeEvent>>()
    val event: LiveData<Event<VersusHomeEvent>> get() = _event

    /**
     * Fetched once at construction; postEachParticipantsData reads this same LiveData instead of
     * fetching again.
     */
    val participants = currentInfoRepository.fetchParticipants()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(){
        postEachParticipantsData()
    }

    /**
     * One holder per seat; in three-player mode the holder of the lacking seat is never posted to.
     */
    private val _bottomPlayer = MutableLiveData<Player>()
    private val _rightPlayer = MutableLiveData<Player>()
    private val _topPlayer = MutableLiveData<Player>()
    private val _leftPlayer = MutableLiveData<Player>()

    fun getPlayerLiveData(
        pos: SeatPosition?
    ): LiveData<Player> {
        // A null position falls into the else branch and gets the bottom holder.
        return when (pos) {
            SeatPosition.BOTTOM -> {
                _bottomPlayer
            }
            SeatPosition.RIGHT -> {
                _rightPlayer
            }
            SeatPosition.TOP -> {
                _topPlayer
            }
            SeatPosition.LEFT -> {
                _leftPlayer
            }
            else -> _bottomPlayer
        }
    }

    /**
     * Both getters query the repository again on every access rather than caching a LiveData.
     */
    val lackPosition get() = currentInfoRepository.fetchLackPosition()
    val mode get() = currentInfoRepository.fetchGameMode()

    val field: LiveData<Field> get() = currentInfoRepository.fetchFieldInfo()

    /**
     * Requires the participants value to be set, since value!! throws otherwise; if the mode value
     * is null the method returns without posting anything.
     */
    fun postEachParticipantsData() {
        when(mode.value) {
            // List index decides the seat: 0 bottom, 1 right, 2 top, 3 left.
            GameMode.FOUR -> {
                participants.apply {
                    value!!.forEachIndexed { index, player ->
                        when (index) {
                            0 -> _bottomPlayer.postValue(player)
                            1 -> _rightPlayer.postValue(player)
                            2 -> _topPlayer.postValue(player)
                            3 -> _leftPlayer.postValue(player)
                        }
                    }
                }
            }
            GameMode.THREE -> {
                participants.apply {
                    // Seats are filled in bottom, right, top, left order, skipping the lacking
                    // one; for example, with TOP lacking, index 0 goes to bottom, 1 to right and 2
                    // to left.
                    var listOfLiveData = listOf<MutableLiveData<Player>>()
                    when(lackPosition.value) {
                        SeatPosition.TOP -> listOfLiveData = listOf(
                            _bottomPlayer, _rightPlayer, _leftPlayer
                        )
                        SeatPosition.RIGHT -> listOfLiveData = listOf(
                            _bottomPlayer, _topPlayer, _leftPlayer
                        )
                        SeatPosition.BOTTOM -> listOfLiveData = listOf(
                            _rightPlayer, _topPlayer, _leftPlayer
                        )
                        SeatPosition.LEFT -> listOfLiveData = listOf(
                            _bottomPlayer, _rightPlayer, _topPlayer
                        )
                        else -> return
                    }
                    // postValue hands the value to the main thread, so this works from any caller
                    // thread.
                    value!!.forEachIndexed { index, player ->
                        listOfLiveData[index].postValue(player)
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Both sounds start on the caller thread right away, while the reach itself runs later on the
     * Default dispatcher.
     */
    fun onReachButtonClicked(player: Player) {
        soundEffectManager.play(SoundEffectManager.SoundEffect.REACH)
        soundEffectManager.play(SoundEffectManager.SoundEffect.REACH_VOICE)
        viewModelScope.launch(Dispatchers.Default) {
            participantManager.reach(player)
        }
    }

    /**
     * Plays the cancel sound and reverts the reach off the main thread, mirroring
     * onReachButtonClicked.
     */
    fun onUnReachButtonClicked(player: Player) {
        soundEffectManager.play(SoundEffectManager.SoundEffect.CANCEL)
        viewModelScope.launch(Dispatchers.Default) {
            participantManager.unReach(player)
        }
    }

    /**
     * Same pattern as reach: sound first, then the furo state change on the Default dispatcher.
     */
    fun onFuroButtonClicked(player: Player) {
        soundEffectManager.play(SoundEffectManager.SoundEffect.FURO)
        viewModelScope.launch(Dispatchers.Default) {
            participantManager.furo(player)
        }
    }

    fun onUnFuroButtonClicked(player: Player) {
        soundEffectManager.play(SoundEffectManager.SoundEffect.CANCEL)
        viewModelScope.launch(Dispatchers.Default){
            participantManager.unFuro(player)
        }
    }


    val isScoreDiffMode: LiveData<Boolean> get() = _isScoreDiffMode
    /**
     * Starts as false; the public getter above only reads it on access, so declaring it after the
     * getter is fine.
     */
    private var _isScoreDiffMode = MutableLiveData(false)

    /**
     * The flag is posted only after calcDiffScore returns, so diff mode turns on once the
     * differences for the base player are computed.
     */
    fun onStartScoreDiffMode(base: Player): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            participantManager.calcDiffScore(base)
            _isScoreDiffMode.postValue(true)
        }
    }

    /**
     * Only clears the flag; nothing computed by calcDiffScore is reverted here.
     */
    fun onEndScoreDiffMode(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            _isScoreDiffMode.postValue(false)
        }
    }

    /**
     * onGameEndFlow
     */

    fun onSelectGameEnd(): Job {
        // Only asks the screen to confirm; nothing is settled until onConfirmToEndGameClicked
        // runs.
        return viewModelScope.launch(Dispatchers.Default) {
            _gameEvent.postValue(
                GameEvent.ShouldCheckEndGame
                    .toEvent()
            )
        }
    }

    /**
     * Leftover points move to the top player and invalid records are removed before calculation,
     * so the stored results include them; the current game must be non-null for both id lookups.
     */
    fun onConfirmToEndGameClicked(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            // 残っている点棒とチップをトップのプレイヤーに移す
            participantManager.moveLeftScoreAndChipToTopPlayer()
            gameRecorder.removeInvalidRecord()
            // A Progress result posts nothing, and on success the calculated data, which is
            // assumed non-null, is saved as results for the same game id.
            gameResultCalculator.calculateResults(
                currentInfoRepository.fetchCurrentGame().value!!.id
            ).let { result ->
                when (result) {
                    is Resource.Success -> {
                        result.data!!.let {
                            gameRepository.createResults(
                                participants = it,
                                gameId = currentInfoRepository.fetchCurrentGame().value!!.id
                            ).let { result ->
                                when (result) {
                                    is Resource.Failure ->
                                        _event.postValue(
                                            VersusHomeEvent.ShouldShowToast(
                                                result.exception.messageResource()
                                            ).toEvent()
                                        )
                                    is Resource.Success ->
                                        _event.postValue(
                                            VersusHomeEvent.ShowResultActivity.toEvent()
                                        )
                                    is Resource.Progress -> Unit
                                }
                            }
                        }
                    }
                    is Resource.Failure -> {
                        // A calculation failure shows a toast and skips storing results and
                        // opening the result screen.
                        _event.postValue(
                            VersusHomeEvent.ShouldShowToast(
                                result.exception.messageResource()
                            ).toEvent()
                        )
                    }
                    is Resource.Progress -> Unit
                }
            }
        }
    }

    /**
     * Requires a current game with a non-null setting and a participants value.
     */
    fun checkYakitori(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            val setting = currentInfoRepository.fetchCurrentGame().value!!.setting!!
            val participants = currentInfoRepository.fetchParticipants().value!!
            if(yakitoriManager.shouldCalculateYakitori(
                    rule = setting,
                    participants = participants
                )
            ) {
                // When yakitori applies, the screen receives the list of score changes to confirm
                // and later passes it to onSelectPaymentOfYakitori.
                _gameEvent.postValue(
                    GameEvent.ShouldCheckYakitori(
                        yakitoriManager.getAOChangeListOfYakitori(
                            rule = setting,
                            participants = participants
                        )
                    ).toEvent()
                )
            } else {
                // onConfirmToEndGameClicked launches its own coroutine in viewModelScope, so the
                // Job returned here can finish before the results are stored.
                onConfirmToEndGameClicked()
            }
        }
    }

    /**
     * Steps the game record back by one and deletes the kyoku.
     */
    fun onSelectBackOnce(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            gameRecorder.backOnceAndDeleteKyoku()
        }
    }

    /**
     * Changes are applied before ending so the results include the yakitori payments; as in
     * checkYakitori, the end flow runs as a separate job.
     */
    fun onSelectPaymentOfYakitori(changes: List<AOChange>): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            participantManager.reflectAOChange(changes)
            onConfirmToEndGameClicked()
        }
    }

    fun onSelectPaymentOfHakoshitaBonus(
        whoGet: Player?
    ): Job {
        return viewModelScope.launch(Dispatchers.Default){
            // A null whoGet means nobody receives the bonus; the end-game check is raised in
            // either case.
            whoGet?.let {
                participantManager.updateHakoshitaBonusState(
                    whoGet = it,
                    bonusState = BonusState.GET
                )
            }
            _gameEvent.postValue(
                GameEvent.ShouldCheckEndGame.toEvent()
            )
        }
    }

    /**
     * GameManager decides the next step after the dealer passes; that step is posted unchanged.
     */
    fun onSelectOyanagare(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            gameManager.progressWhenSelectOyaNagare().let { event ->
                _gameEvent.postValue(event.toEvent())
            }
        }
    }

    /**
     * Same as onSelectOyanagare, but for the dealer keeping the seat.
     */
    fun onSelectContinueOya(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            gameManager.progressWhenSelectOyaContinue().let { event ->
                _gameEvent.postValue(event.toEvent())
            }
        }
    }

    fun onSelectRollDiceButton(dice1: Int, dice2: Int) {
        soundEffectManager.play(SoundEffectManager.SoundEffect.DICE_ROLL)
        viewModelScope.launch(Dispatchers.Default) {
            // Only the sum of the dice is passed on; rolling 3 and 4 passes 7.
            participantManager.switchWaremeUsingDiceValue(dice1 + dice2)
        }
    }

    fun onSelectFinishTenpaiProcess(
        isRenchan: Boolean,
        honbaProcess: HonbaProgressType
    ) {
        // Tenpai players are taken on the caller thread at click time, before the coroutine
        // starts; the participants value must be set.
        val tenpaiPlayers = currentInfoRepository.fetchParticipants().value!!.filter { it.isTenpai }
        viewModelScope.launch(Dispatchers.Default) {
            gameManager.progressWhenSomeoneTenpai(
                tenpaiPlayer = tenpaiPlayers,
                isRenchan = isRenchan,
                honbaProgressType = honbaProcess
            ).let {
                _gameEvent.postValue(it.toEvent())
            }
        }
    }

    fun onSelectFinishHoraProcess(horas: List<Hora>) {
        // GameManager settles the listed horas and returns the next game-flow step to post.
        viewModelScope.launch(Dispatchers.Default) {
            gameManager.progressWhenSomeoneHora(
                horas = horas
            ).let {
                _gameEvent.postValue(it.toEvent())
            }
        }
    }

    /* ChomboFailure */
    fun onSelectedChomboDialogManganPay(payer: Player): Job {
        // Unlike the other handlers, this launch has no dispatcher argument and runs on the view
        // model scope's default dispatcher.
        return viewModelScope.launch {
            currentInfoRepository.fetchParticipants().value!!.let { list ->
                val score = scoreCalcHelper.calcRawScore(
                    han = Han.MANGAN,
                    isTsumo = true,
                    isParent = payer.isParent
                )
                // Mangan settled like a tsumo: the payer loses the full hora amount for the table
                // size, and each other player gains the parent or child tsumo share.
                list.forEach { player ->
                    when(player) {
                        // Comparison uses Player equality, so the payer must match one list entry
                        // for the deduction to apply.
                        payer -> player.score -= score.getHoraScore(list.size)
                        else -> {
                            if (player.isParent) player.score += score.tsumoPayParentScore
                            else player.score += score.tsumoPayChildScore
                        }
                    }
                }
                // The same list instances, now with changed scores, are written back to the
                // repository.
                currentInfoRepository.updateParticipants(list)
            }
            // The flat value passed to GameManager, 12000 for a parent payer and 8000 for a child,
            // is separate from the raw score applied above.
            val score = when(payer.isParent) {
                true -> 12000
                false -> 8000
            }
            gameManager.progressWhenSomeOneChombo(
                payer = payer,
                chomboType = ChomboType.MANGAN,
                score = score
            ).let {
                _gameEvent.postValue(it.toEvent())
            }
        }
    }

    fun onChomboDialogConfirmPayButton(
        score: Int, payer: Player
    ): Job {
        return viewModelScope.launch {
            currentInfoRepository.fetchParticipants().value!!.let { list ->
                list.forEach {
                    when(it) {
                        // The payer pays score to every other player; with four players and 2000,
                        // the payer loses 6000 and each other player gains 2000, so the table
                        // total stays unchanged.
                        payer -> it.score -= (list.size - 1) * score
                        else -> it.score += score
                    }
                }
                currentInfoRepository.updateParticipants(list)
            }
            // Recorded as an all-players chombo with the per-player score rather than the payer's
            // total.
            gameManager.progressWhenSomeOneChombo(
                payer = payer,
                chomboType = ChomboType.ALL,
                score = score
            ).let {
                _gameEvent.postValue(it.toEvent())
            }

        }
    }

    /* DiceFeature */

    fun shouldOpenDiceFeature(): Boolean {
        // Reads the in-app state with a blocking call on the caller's thread.
        return preferenceRepository.fetchInAppStateBlocking().shouldOpenDice()
    }

    /**
     * Screen-level events delivered through event, separate from game-flow steps.
     */
    sealed class VersusHomeEvent {
        object ShowResultActivity: VersusHomeEvent()

        class ShouldShowToast(
            val message: StringResource
        ): VersusHomeEvent()
    }
}
