/*
 * Runs a mahjong game from start to finish: it starts a game, closes each hand after a win, a draw
 * or a chombo, moves to the next hand, and restores a saved game. Each closing method works in the
 * same order. It marks the current kyoku with its outcome and saves it, snapshots every
 * participant as a StateObject, and stores the records for that outcome. It then either returns an
 * event asking the UI to confirm a choice, or calls progress. progress changes the shared Field
 * (honba, kyoku number, wind), creates the next KyokuObject with an index one higher, updates the
 * participants and appends a ProgressRecord to GameRecorder. All live state sits in
 * CurrentInfoRepository, so startGame or retrieveGame must set the current game, kyoku and field
 * before any progress method runs.
 */
package milafen.hakka.calculator1.mahjong.model.manager

import io.realm.RealmList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import milafen.hakka.calculator1.mahjong.dao.ObjectAlreadyCreatedException
import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.entity.ProgressRecord
import milafen.hakka.calculator1.mahjong.model.SoundEffectManager
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.Fu
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChomboType
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameLength
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameType
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType
import milafen.hakka.calculator1.mahjong.myEnum.forRule.OyaNagareType
import milafen.hakka.calculator1.mahjong.realm.ChomboObject
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.PaoObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository
import milafen.hakka.calculator1.mahjong.ui.vs.home.GameEvent

/**
 * Injected as a singleton that holds no state of its own beyond its collaborators. Every read and
 * write of the game state goes through the injected repositories and managers.
 */
@Singleton
class GameManager @Inject constructor(
    private val currentInfoRepository: CurrentInfoRepository,
    private val participantManager: ParticipantManager,
    private val playerRepository: PlayerRepository,
    private val gameRepository: GameRepository,
    private val preferenceRepository: PreferenceRepository,
    private val gameRecorder: GameRecorder,
    private val scoreCalcHelper: ScoreCalcHelper,
    private val ruleHelper: RuleHelper,
    private val soundEffectManager: SoundEffectManager,
) {

    /**
     * Resets the field, the participant status and the recorder before anything is built, so these
     * resets stay in place even when the method later returns a Failure. The first kyoku is East 1
     * with honba, kyotaku and index all 0, and it is made current before the game itself is saved.
     */
    suspend fun startGame(type: GameType): Resource<GameObjectModel> {
        currentInfoRepository.updateFieldInfo(Field())
        participantManager.initParticipantsStatusForStartGame()
        gameRecorder.clearAllRecord()
        val list = RealmList<RealmPlayer>()
        // Participants must already be loaded, or this throws.
        val participants = currentInfoRepository.fetchParticipants().value!!
        // The lookups are all mapped first, then walked in order. The return inside forEach leaves
        // startGame itself with a Failure at the first participant that has no RealmPlayer.
        participants.map {
            playerRepository.realmPlayer(it)
        }.forEach { player ->
            if (player != null) {
                list.add(player)
            } else {
                return Resource.Failure(exception = ObjectNotFoundException())
            }
        }
        // The game gets the player list, the 4-player flag of the current mode and a copy of the
        // current rule.
        val game = GameObject.newInstance(
            list,
            currentInfoRepository.fetchGameMode().value!!.is4Mah(),
            type,
            preferenceRepository.fetchRuleCopyBlocking()
        )
        when (type) {
            GameType.ONLY_SCORE_INPUT ->
                TODO("Only score input")
            GameType.NORMAL_GAME -> {
                val kyoku = gameRepository.createKyoku(
                    KyokuObject.newInstance(
                        game,
                        Direction.EAST,
                        1,
                        0,
                        0,
                        0
                    )
                )
                // Only a Success starts the recorder and sets the current kyoku. A result that is
                // neither Success nor Failure is also returned as a Failure.
                when (kyoku) {
                    is Resource.Success -> {
                        gameRecorder.startGame(kyoku.data!!)
                        currentInfoRepository.updateCurrentKyoku(kyoku.data!!)
                    }
                    is Resource.Failure ->
                        return Resource.Failure(exception = kyoku.exception)
                    else -> return Resource.Failure(
                        exception = ObjectAlreadyCreatedException()
                    )
                }
            }
            else -> return Resource.Failure(exception = ObjectAlreadyCreatedException())
        }

        // The game is saved only after its first kyoku exists. The current game is updated only on
        // Success, but the resource is returned as it is in either case.
        val resource = gameRepository.create(game)
        if (resource is Resource.Success) {
            currentInfoRepository.updateCurrentGame(resource.data!!.gameObject)
        }
        return resource
    }

    /**
     * Closes the current kyoku as a win for one or more winners, each given as a Hora. It throws
     * ObjectNotFoundException when there is no current kyoku or game, or when a participant has no
     * RealmPlayer. The returned event tells the caller whether to progress at once or to ask the
     * user first.
     */
    suspend fun progressWhenSomeoneHora(horas: List<Hora>): GameEvent {
        val field = currentInfoRepository.fetchFieldInfo().value!!
        val participants = currentInfoRepository.fetchParticipants().value!!
        val kyoku = currentInfoRepository.fetchCurrentKyoku().value
            ?: throw ObjectNotFoundException()
        val game = currentInfoRepository.fetchCurrentGame().value
            ?: throw ObjectNotFoundException()

        // The kyotaku is cleared on the fetched Field object itself; updateFieldInfo is not called
        // for it here.
        if (horas.any { it.kyotakuScore > 0 }) {
            field.kyotaku = 0
        }

        // その局については終局
        gameRepository.clearKyoku(kyoku)
        // The type is set after clearKyoku and before updateKyoku, so the saved kyoku carries the
        // HORA outcome. The current kyoku is then replaced by the returned copy.
        kyoku.type = KyokuType.HORA
        gameRepository.updateKyoku(kyoku).also { updateResource ->
            when (updateResource) {
                is Resource.Failure -> throw updateResource.exception
                is Resource.Success -> currentInfoRepository.updateCurrentKyoku(updateResource.data!!)
                else -> {}
            }
        }

        // 現在の状態を保存
        val realmPlayers =
            participants
                .map { p -> playerRepository.realmPlayer(p) ?: throw ObjectNotFoundException() }
        // There is one state per participant, matched by realmId. The call to first throws if no
        // RealmPlayer matches.
        val states = participants.map { p ->
            val rPlayer = realmPlayers.first { it.id == p.realmId }
            StateObject.newInstance(rPlayer, kyoku, game, p)
        }
        gameRepository.createStates(states).also { if (it is Resource.Failure) throw it.exception }

        val horaObjects = arrayListOf<HoraObject>()
        // For each win, yakitori is lifted from the winner and a PaoObject is attached when a pao
        // player is set. The winner's isTsumo, han and hora must be non-null, and so must hoju for
        // a ron. A missing fu counts as FU30.
        horas.forEach { hora ->
            participantManager.unYakitori(hora.hora!!)
            val pao = hora.paoPlayer?.let {
                val player = realmPlayers.first { r -> r.id == it.realmId }
                PaoObject.newInstance(player, kyoku, game, hora.paoPayScore)
            }
            val isTsumo = hora.isTsumo!!
            val han = hora.han!!
            val fu = hora.fu ?: Fu.FU30
            val h = hora.hora!!
            val horaObject = if (isTsumo) {
                val horaPlayer = realmPlayers.first { r -> r.id == h.realmId }
                HoraObject.newTsumoInstance(
                    kyoku = kyoku,
                    game = game,
                    horaP = horaPlayer,
                    pao = pao,
                    hora = hora,
                    rawScore = scoreCalcHelper.calcRawScore(
                        han, fu, true, h.isParent
                    ).getHoraScore(playerNum = ruleHelper.currentPlayerNum())
                )
            } else {
                // A ron also records the player who dealt in. That HojuObject carries the same raw
                // score as the win plus the hora's honbaScore.
                val hoju = hora.hoju!!
                val hojuPlayer = realmPlayers.first { r -> r.id == hoju.realmId }
                val horaPlayer = realmPlayers.first { r -> r.id == h.realmId }
                HoraObject.newRonInstance(
                    kyoku,
                    game,
                    horaPlayer,
                    pao,
                    hora,
                    hoju = HojuObject.newInstance(
                        hojuPlayer,
                        kyoku,
                        game,
                        score =
                        scoreCalcHelper.calcRawScore(han, fu, false, h.isParent)
                            .getHoraScore(playerNum = ruleHelper.currentPlayerNum()),
                        honbaScore = hora.honbaScore
                    ),
                    rawScore = scoreCalcHelper.calcRawScore(han, fu, false, h.isParent)
                        .getHoraScore(playerNum = ruleHelper.currentPlayerNum()),
                )
            }
            horaObjects.add(horaObject)
        }
        // Any failure here is reported as ObjectNotFoundException, whatever its cause.
        gameRepository.createHoras(horaObjects)
            .also { if (it is Resource.Failure) throw ObjectNotFoundException() }
        val setting = game.setting!!
        // A busted player is checked before any progress. The bonus event is returned only when
        // the hakoshita end is on and the bonus point is positive; otherwise the event is an
        // end-of-game check.
        if (shouldEndGameByHakoshita()) {
            return if (setting.validHakoshitaEnd && setting.hakoshitaBonusPoint > 0) {
                GameEvent.ShouldCheckHakoshitaBonus
            } else {
                GameEvent.ShouldCheckEndGame
            }
        }
        // The cases are tried in order. If the parent did not win, the game moves to the next
        // kyoku with honba 0. If the parent won, leads, sits in the last kyoku of the final wind
        // and no extra wind is due, the UI is asked about agariyame. For example, with TONNAN, 4
        // players, South 4 and a leading parent, this gives ShouldCheckAgariyame. After that,
        // oyaNagare VALID always asks. VALID_PARENT_MULTI_RON asks only when there is more than
        // one hora. In every other case the parent keeps the seat and honba rises by 1.
        return if (horas.none { it.hora?.isParent == true }) {
            progress(KyokuProgressType.INCREASE, HonbaProgressType.ZERO)
        } else if (
            participantManager.rank(participantManager.parent()) == 1 &&
            isKyokuLastInThisDirection(field, participants.size, setting) &&
            !shouldGoAdditional(participants.size, field, setting)
        ) {
            GameEvent.ShouldCheckAgariyame
        } else if (setting.oyaNagare == OyaNagareType.VALID) {
            GameEvent.ShouldCheckOyanagare
        } else if (setting.oyaNagare == OyaNagareType.VALID_PARENT_MULTI_RON && horas.size > 1) {
            GameEvent.ShouldCheckOyanagare
        } else progress(KyokuProgressType.KEEP, HonbaProgressType.INCREASE)
    }

    /**
     * Closes the current kyoku as a draw. The caller decides whether the parent stays and how
     * honba changes. Tenpai flags are set before anything else, so the saved states include them.
     */
    suspend fun progressWhenSomeoneTenpai(
        tenpaiPlayer: List<Player>,
        isRenchan: Boolean,
        honbaProgressType: HonbaProgressType
    ): GameEvent {
        participantManager.switchTenpaiOn(tenpaiPlayer)

        val participants = currentInfoRepository.fetchParticipants().value!!
        val kyoku = currentInfoRepository.fetchCurrentKyoku().value
            ?: throw ObjectNotFoundException()
        val game = currentInfoRepository.fetchCurrentGame().value
            ?: throw ObjectNotFoundException()

        // その局については流局として終局
        gameRepository.clearKyoku(kyoku)
        kyoku.type = KyokuType.RYUKYOKU
        // A failed update is thrown as ObjectNotFoundException, not as its own exception.
        gameRepository.updateKyoku(kyoku).also { updateResource ->
            when (updateResource) {
                is Resource.Failure -> throw ObjectNotFoundException()
                is Resource.Success -> currentInfoRepository.updateCurrentKyoku(updateResource.data!!)
                else -> {}
            }
        }

        // 現在の状態を保存
        val realmPlayers =
            participants
                .map { p -> playerRepository.realmPlayer(p) ?: throw ObjectNotFoundException() }
        val states = participants.map { p ->
            val rPlayer = realmPlayers.first { it.id == p.realmId }
            StateObject.newInstance(rPlayer, kyoku, game, p)
        }
        gameRepository.createStates(states).also { if (it is Resource.Failure) throw it.exception }
        // The rule comes from ruleHelper here, while the win path reads game.setting.
        val setting = ruleHelper.fetchRule()
        if (shouldEndGameByHakoshita()) {
            return if (setting.validHakoshitaEnd && setting.hakoshitaBonusPoint > 0) {
                GameEvent.ShouldCheckHakoshitaBonus
            } else {
                GameEvent.ShouldCheckEndGame
            }
        }
        // Without renchan the game moves to the next kyoku. With renchan the kyoku stays. In both
        // cases honba follows the caller's type.
        if (!isRenchan) {
            return progress(KyokuProgressType.INCREASE, honbaProgressType)
        } else {
            return progress(KyokuProgressType.KEEP, honbaProgressType)
        }
    }

    /**
     * Closes the current kyoku as a chombo and stores a ChomboObject for the payer with the given
     * score. Progress uses KEEP and KEEP, so the new kyoku repeats the same wind, number and
     * honba.
     */
    suspend fun progressWhenSomeOneChombo(
        payer: Player,
        chomboType: ChomboType,
        score: Int,
    ): GameEvent {
        val kyoku = currentInfoRepository.fetchCurrentKyoku().value
            ?: throw ObjectNotFoundException()
        val game = currentInfoRepository.fetchCurrentGame().value
            ?: throw ObjectNotFoundException()

        // その局については終局
        gameRepository.clearKyoku(kyoku)
        kyoku.type = KyokuType.CHOMBO
        gameRepository.updateKyoku(kyoku).also { updateResource ->
            when (updateResource) {
                is Resource.Failure -> throw updateResource.exception
                is Resource.Success -> currentInfoRepository.updateCurrentKyoku(updateResource.data!!)
                else -> {}
            }
        }

        // 現在の状態を保存
        val participants = currentInfoRepository.fetchParticipants().value!!
        val realmPlayers =
            participants
                .map { p -> playerRepository.realmPlayer(p) ?: throw ObjectNotFoundException() }
        val states: List<StateObject> = participants.map { p ->
            val rPlayer = realmPlayers.first { it.id == p.realmId }
            StateObject.newInstance(rPlayer, kyoku, game, p)
        }
        gameRepository.createStates(states).also { if (it is Resource.Failure) throw it.exception }

        // The payer must have a RealmPlayer, or this throws. The result of createChombo is not
        // checked.
        val chomboRealmPlayer = playerRepository.realmPlayer(payer)!!
        gameRepository.createChombo(
            ChomboObject.newInstance(
                game,
                kyoku,
                chomboRealmPlayer,
                chomboType,
                score
            )
        )
        val setting = ruleHelper.fetchRule()
        if (shouldEndGameByHakoshita()) {
            return if (setting.validHakoshitaEnd && setting.hakoshitaBonusPoint > 0) {
                GameEvent.ShouldCheckHakoshitaBonus
            } else {
                GameEvent.ShouldCheckEndGame
            }
        }
        return progress(KyokuProgressType.KEEP, HonbaProgressType.KEEP)
    }

    /**
     * The parent keeps the seat and the honba goes up by 1.
     */
    suspend fun progressWhenSelectOyaContinue(): GameEvent {
        // つまり連荘
        // 次の局に移動せずに新しいkyokuを作成する。
        return progress(KyokuProgressType.KEEP, HonbaProgressType.INCREASE)
    }

    /**
     * The parent's seat passes on: the game moves to the next kyoku and honba goes back to 0.
     */
    suspend fun progressWhenSelectOyaNagare(): GameEvent {
        // 次の局に移動。
        // 本場は0に戻す。
        return progress(KyokuProgressType.INCREASE, HonbaProgressType.ZERO)
    }

    /**
     * Plays the drum sound on the main thread first. The honba change is applied and saved before
     * the kyoku decision, so it is kept even when the method returns ShouldCheckEndGame. For
     * example, with honba 2, INCREASE gives 3, TWO_INCREASE gives 4, ZERO gives 0, and any other
     * type leaves it at 2. With kyoku INCREASE, the game moves to the next kyoku and wind unless
     * the end must be checked. KEEP leaves the wind and the number as they are. The new kyoku
     * copies the field's values and takes the previous index plus 1.
     */
    @Suppress("DuplicatedCode")
    private suspend fun progress(
        kyokuProgressType: KyokuProgressType,
        honbaProgressType: HonbaProgressType
    ): GameEvent {
        withContext(Dispatchers.Main) {
            soundEffectManager.play(SoundEffectManager.SoundEffect.DRUM)
        }
        // 次の局のフィールド及びオブジェクトを作成し、保存。
        // 次の局のタイミグで行う必要のあるもののみ操作すべき。
        val field = currentInfoRepository.fetchFieldInfo().value!!
        val game = currentInfoRepository.fetchCurrentGame().value!!
        val kyoku = currentInfoRepository.fetchCurrentKyoku().value!!
        // The rule is read from the preference copy, not from game.setting.
        val setting = preferenceRepository.fetchRuleCopyBlocking()

        // ここで本場をどうするか選択する
        when (honbaProgressType) {
            HonbaProgressType.INCREASE -> field.honba += 1
            HonbaProgressType.ZERO -> field.honba = 0
            HonbaProgressType.TWO_INCREASE -> field.honba += 2
            else -> {}
        }
        currentInfoRepository.updateFieldInfo(field)
        // ここで局なのか風なのかをどうするか選択する。
        when (kyokuProgressType) {
            KyokuProgressType.INCREASE ->
                when {
                    // 局を進める。
                    shouldGoAdditional(game.playerNum, field, setting) -> {
                        progressKyoku(game.playerNum, field)
                        participantManager.progressNextDirection()
                    }
                    // その風の最後の局なので終局を確認する。
                    isKyokuLastInThisDirection(field, game.playerNum, setting) -> {
                        currentInfoRepository.updateFieldInfo(field)
                        return GameEvent.ShouldCheckEndGame
                    }
                    else -> {
                        progressKyoku(game.playerNum, field)
                        participantManager.progressNextDirection()
                    }
                }
            else -> {}
        }

        // 次の局を作成してCurrentKyokuを変更。
        val newKyoku = KyokuObject.newInstance(
            game,
            field.direction,
            field.kyoku,
            field.honba,
            field.kyotaku,
            kyoku.index + 1
        )
        // A failed create is thrown as ObjectAlreadyCreatedException.
        val resource = gameRepository.createKyoku(newKyoku)
        when (resource) {
            is Resource.Failure -> throw ObjectAlreadyCreatedException()
            is Resource.Success -> currentInfoRepository.updateCurrentKyoku(resource.data!!)
            else -> {}
        }
        // initializeしたり風や局によって自風を変更する
        participantManager.initParticipantsStatusForNewKyoku()

        // ProgressRecord(進行記録)に記録。
        val currentKyoku = when (resource) {
            is Resource.Success -> resource.data!!
            else -> currentInfoRepository.fetchCurrentKyoku().value!!
        }
        // The record is built from freshly fetched participants and field, after all of the
        // updates above.
        val record = ProgressRecord.create(
            participantManager.fetchParticipants().value!!,
            currentInfoRepository.fetchFieldInfo().value!!,
            currentKyoku,
        )
        gameRecorder.append(record)

        return GameEvent.JustProgress
    }

    /**
     * True only when the hakoshita end is on and at least one player is reported as hakoshita.
     */
    private fun shouldEndGameByHakoshita(): Boolean {
        val setting = preferenceRepository.fetchRuleCopyBlocking()
        if (!setting.validHakoshitaEnd) return false
        val hakoshitaPlayers = participantManager.hakoshitaPlayers()
        return hakoshitaPlayers.isNotEmpty()
    }

    /**
     * 現在のオーダーを元に局を進めるかどうかを判定する。
     */
    private fun shouldGoAdditional(pNum: Int, field: Field, rule: GameSettingObject): Boolean {
        // 西入なし
        if (!rule.validNishi) return false
        // 全荘ではない
        if (rule.gameLength == GameLength.ZENTYAN) return false
        // 北ではない
        if (field.direction == Direction.NORTH) return false
        // 現在が最後の局である
        if (field.kyoku != pNum) return false
        // 1位の点数が基準点に満たない
        val playerWithRank1 =
            participantManager.searchWithRank(1).firstOrNull()
        // With no rank-1 player the score counts as 0, so the extra wind is due whenever the
        // threshold is positive. For example, with TONNAN, 4 players, South 4, validNishi on, a
        // top score of 28000 and a threshold of 30000, this returns true. TONPU is not excluded
        // here; only ZENTYAN is.
        val score = playerWithRank1?.score ?: 0
        return rule.nishiThreshold > score
    }

    /**
     * 内部的な風局の更新を行う。
     */
    private suspend fun progressKyoku(pNum: Int, field: Field) {
        // At the last kyoku of a wind the number wraps to 1 and the wind becomes
        // field.direction.previous(GameMode.FOUR). Otherwise only the number rises, so East 2
        // becomes East 3.
        if (field.kyoku == pNum) {
            // The field wind goes 東→南→西→北 with 3 players too.
            field.kyoku = 1
            field.direction = field.direction.previous(GameMode.FOUR)
        } else {
            field.kyoku += 1
        }
        currentInfoRepository.updateFieldInfo(field)
    }

    /**
     * その風の最後の局かどうかを判定する。
     */
    private fun isKyokuLastInThisDirection(
        field: Field,
        pNum: Int,
        rule: GameSettingObject
    ): Boolean {
        // The kyoku number must equal the player count. For example, with 3 players, East 3 is
        // last under TONPU. Under TONNAN, South 3 or any later non-East wind counts. Under ZENTYAN
        // only North counts.
        if (pNum != field.kyoku) return false
        return when (rule.gameLength) {
            GameLength.TONPU -> true
            GameLength.TONNAN -> field.direction != Direction.EAST
            GameLength.ZENTYAN -> field.direction == Direction.NORTH
        }
    }

    /**
     * Rebuilds the live state from a saved game. The current kyoku is the one with the highest
     * index. The participant states come from the highest-index kyoku that has states, which is
     * the last closed hand. For example, with kyoku indexes 0 to 5 and states on 0 to 4, kyoku 5
     * becomes current and the states come from kyoku 4. It returns ObjectNotFoundException on any
     * missing part.
     */
    suspend fun retrieveGame(gameId: String): Resource<Boolean> {
        val model = gameRepository.fetchModelCopyBlocking(GameSearchParams(id = gameId)).firstOrNull()
            ?: return Resource.Failure(exception = ObjectNotFoundException())
        // The current game is set before the checks below, so a later Failure leaves it set.
        currentInfoRepository.updateCurrentGame(model.gameObject)
        val kyokuModels = model.kyokuList
            ?: return Resource.Failure(exception = ObjectNotFoundException())

        // 最後の局をcurrentKyokuに設定
        val currentKyokuModel = kyokuModels.maxByOrNull { it.index }
            ?: return Resource.Failure(exception = ObjectNotFoundException())
        // Set before the state checks below, so a later Failure leaves this kyoku current.
        currentInfoRepository.updateCurrentKyoku(currentKyokuModel.kyokuObject)

        // 状態から復元
        val lastKyokuModels = kyokuModels
            .filter { it.stateList.isNotEmpty() }
            .maxByOrNull { it.index }
            ?: return Resource.Failure(exception = ObjectNotFoundException())
        val kyokuStates = lastKyokuModels.stateList
            ?: return Resource.Failure(exception = ObjectNotFoundException())
        val gameMode = currentInfoRepository.fetchGameMode().value!!
        // A state count that differs from the current mode's player count is treated as not found.
        if (kyokuStates.size != gameMode.pNum) {
            return Resource.Failure(exception = ObjectNotFoundException())
        }
        // Start winds are the first direction seen per player, as GameRecorder.loadRecordOf takes them.
        val startStates = kyokuModels.sortedBy { it.index }.flatMap { it.stateList }.distinctBy { it.playerName }
        val participants = participantManager.loadStates(kyokuStates, model.participants, startStates)
        // The states hold the winds of the last finished hand; a later kyoku has moved them on.
        if (currentKyokuModel.direction != lastKyokuModels.direction || currentKyokuModel.kyoku != lastKyokuModels.kyoku) {
            // Moves the winds once. After a win by a child, states from East 2 with East 3 as the
            // current kyoku cause one advance. After a chombo or a renchan the new kyoku has the
            // same wind and number, so nothing moves.
            participantManager.progressNextDirection()
        }
        // The saved record is loaded before the restored point is appended to it.
        gameRecorder.loadRecordOf(gameId)
        // The field is built from the current kyoku, not from the kyoku whose states were used.
        val field = Field(
            currentKyokuModel.direction,
            currentKyokuModel.honba,
            currentKyokuModel.bakyou,
            currentKyokuModel.kyoku,
            currentKyokuModel.gameId,
            currentKyokuModel.kyokuObject
        )
        currentInfoRepository.updateFieldInfo(field)
        val record = ProgressRecord.create(
            participants,
            field, currentKyokuModel.kyokuObject
        )
        gameRecorder.append(record)
        // Runs after the record is appended, while progress runs it before appending.
        participantManager.initParticipantsStatusForNewKyoku()
        return Resource.Success(true)
    }
}
