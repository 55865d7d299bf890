/*
 * Computes end-of-game results for a stored game and returns them as Player objects carrying a
 * GameResult. When the stored game already has results, they are turned back into players together
 * with each player's last recorded state. Otherwise the live participant list from
 * CurrentInfoRepository gets a fresh GameResult per player, and a fixed sequence of steps fills
 * its uma, oka, score, chip, hakoshita bonus, total and money fields. Every step reads ranks
 * through ParticipantManager, which ranks that same live list, so scores must already be final.
 * The order matters: the total sums the fields written before it, and money reads the total.
 */
package milafen.hakka.calculator1.mahjong.model.manager

import javax.inject.Inject
import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.entity.GameResult
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.extension.rounded
import milafen.hakka.calculator1.mahjong.myEnum.BonusState
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChipUnit
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.myEnum.forRule.UmaPoint
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams

@Singleton
class GameResultCalculator @Inject constructor(
    private val participantManager: ParticipantManager,
    private val ruleHelper: RuleHelper,
    private val currentInfoRepository: CurrentInfoRepository,
    private val gameRepository: GameRepository,
) {
    /**
     * Returns Failure when no game matches gameId. Otherwise it returns Success with either
     * players rebuilt from stored results or the live participants with freshly computed results.
     */
    suspend fun calculateResults(gameId: String): Resource<List<Player>> {
        val model = gameRepository.fetchModelCopyBlocking(GameSearchParams(gameId)).firstOrNull()
            ?: return Resource.Failure(exception = ObjectNotFoundException())

        // A null or empty resultList counts as not yet computed and sends control to the computing
        // branch.
        if (model.resultList?.isNotEmpty() == true) {
            // 既に計算されて結果が存在する場合はそれをもとにオブジェクトを変換する
            val result = mutableListOf<Player>()
            model.resultList?.forEach { gameResult ->
                val state = model.stateList?.lastOrNull { it.playerName == gameResult.playerName }
                    ?: StateObject()
                val gameResultValue = GameResult(
                    name = gameResult.playerName,
                    rank = gameResult.rank,
                    score = gameResult.rawScore,
                    chip = gameResult.chip,
                    umaPoint = gameResult.uma,
                    okaPoint = gameResult.oka,
                    money = gameResult.gotMoney,
                    hakoshitaBonus = gameResult.tobiBonus,
                    scorePoint = gameResult.scorePoint,
                    chipPoint = gameResult.chipPoint,
                    totalPoint = gameResult.point
                )
                // jikaze and startDirection both come from that last state. hakoshitaBonusState
                // and diffScore are set to DEFAULT and 0 rather than read from storage.
                val player = Player(
                    name = gameResult.playerName,
                    score = gameResult.rawScore,
                    jikaze = state.direction,
                    isReach = state.isReach,
                    isFuro = state.isHuro,
                    isYakitori = state.isYakitori,
                    isTenpai = state.isTenpai,
                    chip = gameResult.chip,
                    isWareme = state.isWareme,
                    hakoshitaBonusState = BonusState.DEFAULT,
                    realmId = gameResult.player?.id ?: "",
                    startDirection = state.direction,
                    diffScore = 0,
                    gameResult = gameResultValue
                )
                result.add(player)
            }
            return Resource.Success(result)
        } else {
            // 新規作成状態
            val participantList = currentInfoRepository.fetchParticipants().value!!
            val gameSetting = model.setting

            // This must run first. It gives every player a new GameResult, and the later steps
            // write through gameResult?. so without it their writes would be skipped.
            removeResults(participantList)

            val gameMode = currentInfoRepository.fetchGameMode().value!!
            calcRankPoints(participantList, gameSetting, gameMode)

            val playerNum = participantList.size
            calcOkaPoint(gameSetting, playerNum)
            calcScoreAndChipToPoint(gameSetting, participantList)
            calcHakoshitaBonusPoint(gameSetting)
            calcTotalPoint(participantList)
            // calcChipMoney runs after calcTotalPoint, so when it replaces chipPoint with a money
            // value, totals already computed from the point-based chipPoint stay unchanged.
            // calcTotalMoney derives chip money again from the chip count.
            if (ruleHelper.isEnableBetting()) {
                calcChipMoney(gameSetting, participantList)
                calcTotalMoney(participantList)
            }

            return Resource.Success(participantList)
        }
    }

    /**
     * Discards any earlier values by giving each player a new GameResult seeded with its current
     * rank.
     */
    private suspend fun removeResults(participants: List<Player>) {
        participants.forEach { participant ->
            participant.gameResult = GameResult.newInstance(
                participant,
                rank = participantManager.rank(participant)
            )
        }
    }

    /**
     * Fills umaPoint by one of three schemes, chosen by the rule's UmaPoint for this game mode.
     * Players that no scheme touches keep the value set by GameResult.newInstance.
     */
    private suspend fun calcRankPoints(
        participants: List<Player>,
        rule: GameSettingObject,
        gameMode: GameMode
    ) {
        // Every non-top player below returnScore is charged 10, and the sum is split among the
        // rank-1 players. E.g. two such players and one top player give -10, -10 and +20.
        if (rule.umaPoint(gameMode) == UmaPoint.TEN_UNDER_RETURN) {
            val minusTopPlayers = participants.filter { it.score < rule.returnScore && participantManager.rank(it) != 1 }
            // If nobody is under the return score, no uma is assigned at all.
            if (minusTopPlayers.isEmpty()) return
            val getPoint = 10 * minusTopPlayers.size
            minusTopPlayers.forEach { player ->
                player.gameResult?.umaPoint = -10.0
            }
            val topPlayers = participantManager.searchWithRank(1)
            val gotPoint = getPoint.toDouble() / topPlayers.size
            topPlayers.forEach { player ->
                player.gameResult?.umaPoint = gotPoint
            }
        } else if (rule.umaPoint(gameMode) == UmaPoint.LAST_TEN || rule.umaPoint(gameMode) == UmaPoint.LAST_TWENTY) {
            // Each player at the worst rank pays 10 or 20, split among the top players. E.g.
            // LAST_TWENTY with one last player and two tied first players gives -20 and +10 each.
            val minus =
                if (rule.umaPoint(gameMode) == UmaPoint.LAST_TEN) 10.0 else 20.0
            // The worst rank is the largest rank any participant holds, so tied last players are
            // all charged.
            val lastPlayers = participantManager.searchWithRank(participants.maxOf { participantManager.rank(it) })
            val topPlayers = participantManager.searchWithRank(1)
            lastPlayers.forEach { player ->
                player.gameResult?.umaPoint = -minus
            }
            val gotPoint = lastPlayers.size * minus / topPlayers.size
            topPlayers.forEach { player ->
                player.gameResult?.umaPoint = gotPoint
            }
        } else {
            // 下位から順に見て、該当者のいない順位のウマは一つ上の順位に持ち越す
            var additionalPoint = 0.0
            // The array is indexed by rank minus one. E.g. with 30, 10, -10, -30 and two players
            // tied at rank 2: rank 4 gets -30, empty rank 3 carries -10, each rank-2 player gets
            // (10 - 10) / 2 = 0, and rank 1 gets 30.
            val umaPointArray = rule.getUmaPointArray(gameMode)
            ((participants.size) downTo 1).forEach { index ->
                val basePoint = umaPointArray[index - 1].toDouble()
                val players = participantManager.searchWithRank(index)
                if (players.size == 1) {
                    players[0].gameResult?.umaPoint = basePoint + additionalPoint
                    additionalPoint = 0.0
                } else if (players.isNotEmpty()) {
                    players.forEach { player ->
                        player.gameResult?.umaPoint =
                            (basePoint + additionalPoint) / (players.size)
                    }
                    additionalPoint = 0.0
                } else {
                    additionalPoint += basePoint
                }
            }
        }
    }

    /**
     * Oka is (returnScore - startScore) times the player count divided by 1000, split among top
     * players. E.g. a 25000 start, 30000 return and four players give 20.0, or 10.0 each for two
     * tied first players.
     */
    private suspend fun calcOkaPoint(rule: GameSettingObject, playerNum: Int) {
        val returnedPoint = rule.returnScore - rule.startScore
        val okaPoint = (returnedPoint * playerNum) / 1000.0
        val allWinners = participantManager.searchWithRank(1)
        allWinners.forEach { player ->
            player.gameResult?.okaPoint = okaPoint / allWinners.size
        }
    }

    /**
     * scorePoint is the converted score minus the converted returnScore, so a player exactly at
     * returnScore gets 0. chipPoint converts chips to score and then to points through RuleHelper.
     */
    private fun calcScoreAndChipToPoint(rule: GameSettingObject, participants: List<Player>) {
        val fromScorePoint = ruleHelper.convertScoreToPoint(rule.returnScore)
        participants.forEach { player ->
            val newScorePoint = ruleHelper.convertScoreToPoint(player.score)
            val newChipPoint =
                ruleHelper.convertScoreToPoint(ruleHelper.convertChipToScore(player.chip))
            player.gameResult?.scorePoint = (newScorePoint - fromScorePoint)
            player.gameResult?.chipPoint = newChipPoint
        }
    }

    /**
     * chipPoint is overwritten with the chip count converted to money only when chips are counted
     * in money or chips are disabled.
     */
    private fun calcChipMoney(rule: GameSettingObject, participants: List<Player>) {
        if (rule.chipUnit == ChipUnit.MONEY || !ruleHelper.isEnableChip()) {
            participants.forEach { player ->
                val chipMoney = ruleHelper.convertChipToMoney(player.chip)
                player.gameResult?.chipPoint = chipMoney.toDouble()
            }
        }
    }

    private fun calcHakoshitaBonusPoint(rule: GameSettingObject) {
        // If the hakoshita end rule is off or the bonus is zero, hakoshitaBonus stays untouched.
        if (!rule.validHakoshitaEnd || rule.hakoshitaBonusPoint == 0) return

        val bonusPoint = rule.hakoshitaBonusPoint.toDouble()
        val hakoshitaPlayers = participantManager.hakoshitaPlayers()
        val getHakoshitaBonusPlayers =
            participantManager.searchWithHakoshitaState(BonusState.GET)
        hakoshitaPlayers.forEach { player ->
            player.gameResult?.hakoshitaBonus = -bonusPoint
        }
        // Every player below zero pays the bonus, and the sum is split among players marked GET.
        // E.g. bonus 10, two players under zero and one getter give -10, -10 and +20. A player in
        // both lists ends with the GET share, because that loop runs second.
        val bonus = (hakoshitaPlayers.size * bonusPoint) / getHakoshitaBonusPlayers.size
        getHakoshitaBonusPlayers.forEach { player ->
            player.gameResult?.hakoshitaBonus = bonus
        }
    }

    /**
     * Picks one of two ways to balance the totals, depending on whether first place is shared and
     * chips are enabled.
     */
    private fun calcTotalPoint(participants: List<Player>) {
        val topPlayers = participantManager.searchWithRank(1)
        var totalMinusPoint = 0.0
        if (topPlayers.size > 1 && ruleHelper.isEnableChip()) {
            // 1位が複数いるときは合計のずれを1位で分け合う
            var sumPoint = 0.0
            ((participants.size) downTo 1).forEach { index ->
                val players = participantManager.searchWithRank(index)
                players.forEach { player ->
                    player.gameResult?.let { result ->
                        val newTotalPoint = ((result.okaPoint) + (result.umaPoint) + (result.hakoshitaBonus) +
                                (result.scorePoint) + (result.chipPoint)).rounded(1)
                        sumPoint += newTotalPoint
                        result.totalPoint = newTotalPoint
                    }
                }
            }
            // Each total is rounded to one decimal first, so their sum may drift from zero. The
            // drift is taken equally off the top players; e.g. a sum of 0.3 with two top players
            // takes 0.15 from each.
            if (sumPoint != 0.0) {
                val diff = sumPoint / topPlayers.size
                topPlayers.forEach { player ->
                    val result = player.gameResult!!
                    result.totalPoint = result.totalPoint - diff
                }
            }
        } else {
            // 1位は他の参加者の合計を引き受ける
            ((participants.size) downTo 1).forEach { index ->
                val players = participantManager.searchWithRank(index)
                players.forEach { player ->
                    player.gameResult?.let { result ->
                        if (index == 1) {
                            // Ranks are walked from last to first, so by rank 1 totalMinusPoint
                            // already holds every other player's total; the top players' own
                            // fields are not used. E.g. others at -20, -15 and +5 give a single
                            // top player 30.
                            val newTotal = -(totalMinusPoint / topPlayers.size)
                            result.totalPoint = newTotal
                        } else {
                            val newTotal = ((result.okaPoint) + (result.umaPoint) + (result.hakoshitaBonus) +
                                    (result.scorePoint) + (result.chipPoint))
                            totalMinusPoint += newTotal
                            result.totalPoint = newTotal
                        }
                    }
                }
            }
        }
    }

    /**
     * Money is the chip count converted to money plus the total point converted to money. A player
     * without a result uses 0.0, but its write is skipped anyway.
     */
    private fun calcTotalMoney(participants: List<Player>) {
        participants.forEach { player ->
            val chipMoney = ruleHelper.convertChipToMoney(player.chip)
            val resultMoney = ruleHelper.convertPointToMoney(player.gameResult?.totalPoint ?: 0.0)
            player.gameResult?.money = chipMoney + resultMoney
        }
    }
}
