/*
 * Manages the current game's participants, a list held by CurrentInfoRepository. Most methods read
 * it through the participants getter, change the Player objects in place and write the same list
 * back with updateParticipants. Seats, reach, furo, yakitori, wareme and tenpai flags, scores and
 * chips all change this way. rank and searchWithRank read the list again, with the rule from
 * PreferenceRepository, on every call. The class also picks who takes kyotaku and honba after a
 * win under the configured rules, and rebuilds the list from stored states or default players. The
 * getters use !!, so the repository must already hold a participant list.
 */
package milafen.hakka.calculator1.mahjong.model.manager

import javax.inject.Inject
import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.myEnum.BonusState
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.myEnum.forRule.MultiRonHonbaPayee
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ReachGet
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SameScoreRank
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository
import milafen.hakka.calculator1.mahjong.repository.player.PlayerSearchParams
import milafen.hakka.calculator1.mahjong.util.debugPrint

/**
 * Creates a Player for a stored player at seat index. jikaze and startDirection both come from
 * Direction.fromOrder(index), and score and chips come from the setting's start values.
 */
internal fun RealmPlayer.toPlayerModel(setting: GameSettingObject, index: Int): Player {
    return Player(
        name = name,
        score = setting.startScore,
        jikaze = Direction.fromOrder(index),
        chip = setting.startChipNum,
        realmId = id,
        startDirection = Direction.fromOrder(index)
    )
}

@Singleton
class ParticipantManager @Inject constructor(
    private val currentInfoRepository: CurrentInfoRepository,
    private val playerRepository: PlayerRepository,
    private val preferenceRepository: PreferenceRepository
) {
    /**
     * Read again on every access. The cast lets methods change the list object the repository
     * holds and then pass it back through updateParticipants.
     */
    private val participants: MutableList<Player>
        get() = currentInfoRepository.fetchParticipants().value!! as MutableList<Player>

    private val fieldInfo: Field
        get() = currentInfoRepository.fetchFieldInfo().value!!

    fun fetchParticipants() = currentInfoRepository.fetchParticipants()

    /**
     * Four players mean GameMode.FOUR; any other count is treated as THREE.
     */
    private fun currentMode(pNum: Int): GameMode = if (pNum == 4) GameMode.FOUR else GameMode.THREE

    suspend fun updateParticipants(players: List<Player>) {
        currentInfoRepository.updateParticipants(players)
    }

    fun parent(): Player {
        return participants.first { it.isParent }
    }

    fun children(): List<Player> {
        return participants.filter { !it.isParent }
    }

    /**
     * Calls rank for every participant, and rank reads the list and rule again each time, so each
     * search runs one rank computation per player.
     */
    fun searchWithRank(rank: Int): List<Player> {
        return currentInfoRepository.fetchParticipants().value!!
            .filter { rank(it) == rank }
    }

    fun searchWithStartDirection(dir: Direction): Player {
        return participants.first { it.startDirection == dir }
    }

    fun searchWithHakoshitaState(state: BonusState): List<Player> {
        return participants.filter { it.hakoshitaBonusState == state }
    }

    /**
     * Does nothing when which is not in the list by realmId. If another participant already holds
     * toId, Player.replace is called on it with the main player before the main player's name and
     * realmId change, so that call sees the old values.
     */
    suspend fun replace(which: Player, toName: String, toId: String) {
        val pss = participants
        val mainPlayer = pss.firstOrNull { it.realmId == which.realmId }
            ?: return
        val subPlayer = pss.firstOrNull { it.realmId == toId }
        subPlayer?.replace(mainPlayer)
        mainPlayer.name = toName
        mainPlayer.realmId = toId
        currentInfoRepository.updateParticipants(pss)
    }

    suspend fun move(which: Player, at: Int) {
        val pss = participants
        // Seat directions are captured by index before reordering, so each index keeps its
        // direction and players take the direction of their new index. E.g. moving the last of
        // four players to index 0 gives it the first seat's direction and shifts the rest one seat
        // on.
        val oldStartDirList = pss.map { it.startDirection }
        pss.remove(which)
        pss.add(at, which)
        pss.forEachIndexed { index, player ->
            player.jikaze = oldStartDirList[index]
            player.startDirection = oldStartDirList[index]
        }
        currentInfoRepository.updateParticipants(pss)
    }

    /**
     * Empties the live list and refills it with mode.pNum players named P1, P2 and so on. Each
     * reuses a stored player with that name or creates one, and a failed create rethrows its
     * exception.
     */
    suspend fun reset(mode: GameMode) {
        val pNum = mode.pNum
        debugPrint("reset $pNum 人")
        val pss = participants
        pss.clear()
        for (i in 0 until pNum) {
            val defaultName = "P${i + 1}"
            val fetchedPlayer: RealmPlayer? = playerRepository
                .fetchCopyBlocking(PlayerSearchParams(name = defaultName))
                .firstOrNull()
                ?: when (val result = playerRepository.create(defaultName)) {
                    is Resource.Success -> result.data!!
                    is Resource.Failure -> throw result.exception
                    is Resource.Progress -> null
                }
            // The rule is fetched once per seat, and the loop index becomes the seat order passed
            // to toPlayerModel.
            pss.add(fetchedPlayer!!.toPlayerModel(preferenceRepository.fetchRuleCopyBlocking(), i))
        }
        currentInfoRepository.updateParticipants(pss)
    }

    /**
     * Prepares a game start: clears the per-hand flags, sets isYakitori to true, restores start
     * score and chips from the rule, and puts each jikaze back to its startDirection.
     */
    suspend fun initParticipantsStatusForStartGame() {
        val rule = preferenceRepository.fetchRuleCopyBlocking()
        val pss = participants
        pss.forEach {
            it.isWareme = false
            it.isReach = false
            it.isTenpai = false
            it.isFuro = false
            it.isYakitori = true
            it.hakoshitaBonusState = BonusState.DEFAULT
            it.score = rule.startScore
            it.jikaze = it.startDirection
            it.chip = rule.startChipNum
        }
        currentInfoRepository.updateParticipants(pss)
    }

    /**
     * Clears only the per-hand flags; score, chips, seats and isYakitori carry over to the next
     * kyoku.
     */
    suspend fun initParticipantsStatusForNewKyoku() {
        val pss = participants
        pss.forEach {
            it.isWareme = false
            it.isReach = false
            it.isTenpai = false
            it.isFuro = false
        }
        currentInfoRepository.updateParticipants(pss)
    }

    suspend fun progressNextDirection() {
        val pss = participants
        // Advances every jikaze one step with following, using the mode derived from the player
        // count.
        pss.forEach { it.jikaze = it.jikaze.following(currentMode(pss.size)) }
        currentInfoRepository.updateParticipants(pss)
    }

    /**
     * Returns early when total score and chips already match the rule's totals for the game mode.
     * Otherwise the shortfall or excess goes to the top players.
     */
    suspend fun moveLeftScoreAndChipToTopPlayer() {
        val pss = participants
        val rule = preferenceRepository.fetchRuleCopyBlocking()
        val gameMode = currentInfoRepository.fetchGameMode().value!!
        val startScore = rule.getTotalStartScore(gameMode)
        val startChip = rule.getTotalChipNum(gameMode)
        val currentScore = pss.sumOf { it.score }
        val currentChip = pss.sumOf { it.chip }
        if (currentScore == startScore && currentChip == startChip) return
        val topPlayers = searchWithRank(1)
        if (currentScore != startScore) {
            topPlayers.forEach {
                // The difference is split by integer division. E.g. 1000 missing between two top
                // players adds 500 to each; with three top players, each gets 333.
                it.score += (startScore - currentScore) / topPlayers.count()
            }
        }
        if (currentChip != startChip) {
            topPlayers.forEach {
                it.chip += (startChip - currentChip) / topPlayers.count()
            }
        }
        currentInfoRepository.updateParticipants(pss)
    }

    /**
     * Rank is 1 plus one for each other player with a higher score. Equal scores are settled by
     * the rule's sameScoreRank, and SAME adds nothing, so tied players share a rank. E.g. scores
     * 30000, 30000, 25000 and 15000 under SAME give ranks 1, 1, 3 and 4.
     */
    fun rank(player: Player): Int {
        var rank = 1
        val playersList = currentInfoRepository.fetchParticipants().value!!
        val rule = preferenceRepository.fetchRuleCopyBlocking()
        for (candidate in playersList.filter { it != player }) {
            if (candidate.score > player.score) {
                rank += 1
            } else if (candidate.score >= player.score) {
                if (candidate.score == player.score) {
                    // ties are broken by seat order according to the rule
                    when (rule.sameScoreRank) {
                        SameScoreRank.EAST_HIGH -> if (player.isKamityaThan(candidate)) rank += 1
                        SameScoreRank.EAST_LOW -> if (player.isShimotyaThan(candidate)) rank += 1
                        SameScoreRank.SAME -> continue
                    }
                }
            }
        }
        return rank
    }

    /**
     * Moves each player count steps: clockwise uses previous and counterclockwise uses following.
     * jikaze always moves, while startDirection moves only when isStartDirection is true.
     */
    suspend fun rotateDirection(count: Int, isStartDirection: Boolean, isClockwise: Boolean = true) {
        val pss = participants
        val gameMode = currentMode(pss.size)
        for (player in pss) {
            repeat (count) {
                if (isStartDirection) {
                    when (isClockwise) {
                        true -> player.startDirection = player.startDirection.previous(gameMode)
                        false -> player.startDirection = player.startDirection.following(gameMode)
                    }
                }
                player.jikaze = when (isClockwise) {
                    true -> player.jikaze.previous(gameMode)
                    false -> player.jikaze.following(gameMode)
                }
            }
        }
        currentInfoRepository.updateParticipants(pss)
    }

    /**
     * Refreshes names from stored players by realmId. An empty list, or any player whose realmId
     * is no longer found, triggers a full reset for the current game mode, which discards names
     * already refreshed.
     */
    suspend fun reconnectToDB() {
        val pstates = participants
        if (pstates.isEmpty()) {
            reset(currentInfoRepository.fetchGameMode().value!!)
            return
        }
        for (i in pstates) {
            val result = fetchRealmPlayerBlocking(i) ?: run {
                reset(currentInfoRepository.fetchGameMode().value!!)
                return
            }
            i.name = result.name
        }
        currentInfoRepository.updateParticipants(pstates)
    }

    /**
     * Only a player not yet in reach is affected, and the player needs at least 1000 unless
     * hakoshita reach is allowed. Reaching clears isFuro, takes 1000 from the score and adds one
     * to kyotaku.
     */
    suspend fun reach(player: Player) {
        val pstates = participants
        val fieldState = fieldInfo
        val rule = preferenceRepository.fetchRuleCopyBlocking()
        val target = pstates
            .firstOrNull { it == player && !it.isReach } // 指定のプレイヤーを見つけたら
            ?: return
        if (target.score >= 1000 || rule.validHakoshitaReach) {
            target.isFuro = false // リーチしたときに強制的にこれを false にしても良い
            target.isReach = true
            target.score -= 1000
            ++fieldState.kyotaku
        }
        // Both are written back even when the score condition failed and nothing changed.
        currentInfoRepository.updateParticipants(pstates)
        currentInfoRepository.updateFieldInfo(fieldState)
    }

    /**
     * Reverses a reach for a player in reach: refunds 1000 and removes one kyotaku.
     */
    suspend fun unReach(player: Player) {
        val pstates = participants
        val fieldState = fieldInfo
        val target = pstates
            .firstOrNull { it == player && it.isReach } // 指定のプレイヤーを見つけたら
            ?: return
        target.isReach = false
        target.score += 1000
        --fieldState.kyotaku
        currentInfoRepository.updateParticipants(pstates)
        currentInfoRepository.updateFieldInfo(fieldState)
    }

    suspend fun furo(player: Player) {
        val pstates = participants
        val target = pstates
            .firstOrNull { it == player && !it.isFuro } // 指定のプレイヤーを見つけたら
            ?: return
        target.isFuro = true
        // unReach reads and writes the list itself. For a player in reach it also refunds the 1000
        // and the kyotaku; for others it returns without change.
        unReach(player)
        currentInfoRepository.updateParticipants(pstates)
    }

    suspend fun unFuro(player: Player) {
        val pstates = participants
        pstates.firstOrNull { it == player && it.isFuro }
            ?.let {
                it.isFuro = false
                currentInfoRepository.updateParticipants(pstates)
            }
    }

    suspend fun yakitori(player: Player) {
        val pstates = participants
        pstates
            .firstOrNull { it == player && !it.isYakitori } // 指定のプレイヤーを見つけたら
            ?.let {
                it.isYakitori = true
                currentInfoRepository.updateParticipants(pstates)
            }
    }

    suspend fun unYakitori(player: Player) {
        val pstates = participants
        pstates
            .firstOrNull { it == player && it.isYakitori } // 指定のプレイヤーを見つけたら
            ?.let {
                it.isYakitori = false
                currentInfoRepository.updateParticipants(pstates)
            }
    }

    suspend fun wareme(player: Player) {
        val pstates = participants
        pstates.forEach {
            // Exclusive: the given player gets the flag and every other participant loses it.
            if (it == player) it.isWareme = true else it.isWareme = false
        }
        currentInfoRepository.updateParticipants(pstates)
    }

    suspend fun unWareme(player: Player) {
        val pstates = participants
        pstates
            .firstOrNull { it == player && it.isWareme }
            ?.let {
                it.isWareme = false
                currentInfoRepository.updateParticipants(pstates)
            }
    }

    suspend fun switchWaremeUsingDiceValue(diceValue: Int) {
        val pstates = participants
        // The flag goes to the player whose jikaze equals the direction Direction.fromDiceValue
        // gives for this dice value and mode.
        pstates.forEach { player ->
            player.isWareme = player.jikaze == Direction.fromDiceValue(diceValue, currentMode(pstates.size))
        }
        currentInfoRepository.updateParticipants(pstates)
    }

    /**
     * The base player's diffScore is its own score, and the others get their difference from it.
     * E.g. a base of 25000 and another player at 32000 give 25000 and 7000.
     */
    suspend fun calcDiffScore(base: Player) {
        val pstates = participants
        pstates.forEach {
            if (it == base) {
                it.diffScore = it.score
            } else {
                it.diffScore = it.score - base.score // 基準とのスコア差を算出
            }
        }
        currentInfoRepository.updateParticipants(pstates)
    }

    suspend fun addScore(player: Player, score: Int) {
        // A zero amount returns before any read or write; an unknown player also leaves the list
        // unwritten. addChip follows the same rules.
        if (score == 0) return
        val pstates = participants
        val targetPlayer = pstates.find { it == player }
        if (targetPlayer != null) {
            targetPlayer.score += score
            currentInfoRepository.updateParticipants(pstates)
        }
    }

    suspend fun addChip(player: Player, chip: Int) {
        if (chip == 0) return
        val pstates = participants
        val targetPlayer = pstates.find { it == player }
        if (targetPlayer != null) {
            targetPlayer.chip += chip
            currentInfoRepository.updateParticipants(pstates)
        }
    }

    // ----------------------- 供託払い -----------------------------------

    fun kyotakuGetPlayer(horas: List<Hora>): Player? {
        // Returns null when there is no winner or the first entry's tsumo flag is unknown. The
        // first entry alone decides between the tsumo and ron paths, and the ron path dispatches
        // on reachGetType.
        if (horas.isEmpty() || horas.first().isTsumo == null) return null
        return if (horas.first().isTsumo == true) kyotakuGetPlayerWhenTsumo(horas)
        else {
            // Tsumoでないのは確定
            when (preferenceRepository.fetchRuleCopyBlocking().reachGetType) {
                ReachGet.HORA_KAMI -> kyotakuGetPlayerWhenRonWithHoraKami(horas)
                ReachGet.HORA_SHIMO -> kyotakuGetPlayerWhenRonWithHoraShimo(horas)
                ReachGet.HORA_ATAMAHANE -> kyotakuGetPlayerWhenRonWithHoraAtamahane(horas)
                ReachGet.REACH_KAMI -> kyotakuGetPlayerWhenRonWithReachKami(horas)
                ReachGet.REACH_SHIMO -> kyotakuGetPlayerWhenRonWithReachShimo(horas)
                ReachGet.REACH_ATAMAHANE -> kyotakuGetPlayerWhenRonWithReachAtamahane(horas)
            }
        }
    }

    /**
     * On tsumo the first winner takes it; under REACH_ rules it goes to that winner only if the
     * winner is in reach.
     */
    private fun kyotakuGetPlayerWhenTsumo(horas: List<Hora>): Player? {
        return when (preferenceRepository.fetchRuleCopyBlocking().reachGetType) {
            ReachGet.HORA_KAMI, ReachGet.HORA_SHIMO, ReachGet.HORA_ATAMAHANE
            -> horas.first().hora
            ReachGet.REACH_KAMI, ReachGet.REACH_SHIMO, ReachGet.REACH_ATAMAHANE -> {
                if (horas.first().hora!!.isReach) horas.first().hora else null
            }
        }
    }

    private fun kyotakuGetPlayerWhenRonWithHoraKami(horas: List<Hora>): Player? {
        // Starts with the first winner and switches to any later winner whose startDirection
        // isKami of the current candidate's. An empty list gives null.
        var horaPlayerCandidate: Player = horas.firstOrNull()?.hora ?: return null
        for (hora in horas) {
            if(hora.hora!!.startDirection.isKami(horaPlayerCandidate.startDirection)){
                horaPlayerCandidate = hora.hora!!
            }
        }
        return horaPlayerCandidate
    }

    private fun kyotakuGetPlayerWhenRonWithHoraShimo(horas: List<Hora>): Player? {
        // Same scan as the HORA_KAMI case, but it uses isShimo.
        var horaPlayerCandidate: Player = horas.firstOrNull()?.hora ?: return null
        for (hora in horas) {
            if(hora.hora!!.startDirection.isShimo(horaPlayerCandidate.startDirection)){
                horaPlayerCandidate = hora.hora!!
            }
        }
        return horaPlayerCandidate
    }

    private fun kyotakuGetPlayerWhenRonWithHoraAtamahane(horas: List<Hora>): Player? {
        var horaPlayerCandidate: Player? = null
        var nearestDistance = 99
        // Distance is measured from the first entry's discarder startDirection, and a null
        // discarder gives null. The initial 99 means the first winner is always taken, and the
        // strict comparison keeps the earlier winner on a tie.
        val hojuAsStarting: Direction = horas.firstOrNull()?.hoju?.startDirection ?: return null
        // the winner closest to the discarder takes it
        for (hora in horas) {
            val distance = hojuAsStarting.getDistance(hora.hora!!.startDirection)
            if (nearestDistance > distance) {
                horaPlayerCandidate = hora.hora!!
                nearestDistance = distance
            }
        }
        return horaPlayerCandidate
    }

    private fun kyotakuGetPlayerWhenRonWithReachKami(horas: List<Hora>): Player? {
        // Only winners in reach are considered; with none, the list is empty and the result is
        // null.
        val reachedHoras = horas.filter { it.hora!!.isReach }
        return kyotakuGetPlayerWhenRonWithHoraKami(reachedHoras)
    }

    private fun kyotakuGetPlayerWhenRonWithReachShimo(horas: List<Hora>): Player? {
        // Same reach filter as the REACH_KAMI case.
        val reachedHoras = horas.filter { it.hora!!.isReach }
        return kyotakuGetPlayerWhenRonWithHoraShimo(reachedHoras)
    }

    private fun kyotakuGetPlayerWhenRonWithReachAtamahane(horas: List<Hora>): Player? {
        // Same reach filter as the REACH_KAMI case.
        val reachedHoras = horas.filter { it.hora!!.isReach }
        return kyotakuGetPlayerWhenRonWithHoraAtamahane(reachedHoras)
    }

    fun honbaGetPlayers(horas: List<Hora>): List<Player> {
        // An empty list pays nobody and a single winner takes the honba; only multiple winners
        // consult multiRonHonbaPayee.
        return if (horas.isEmpty()) listOf()
        else if (horas.size < 2) listOf(horas.first().hora!!)
        else {
            when (preferenceRepository.fetchRuleCopyBlocking().multiRonHonbaPayee) {
                MultiRonHonbaPayee.ALL_GET -> horas.map { it.hora!! }
                MultiRonHonbaPayee.ATAMA_HANE -> {
                    var horaPlayerCandidate: Player = horas.first().hora!!
                    val hoju: Player = horas.first().hoju!!
                    // Starting from 5, only a distance below 5 replaces the candidate, and a tie
                    // keeps the earlier winner; otherwise the first winner stays.
                    var nearestDistance = 5
                    val hojuAsStarting: Direction = hoju.startDirection
                    for (hora in horas) {
                        val distance = hojuAsStarting.getDistance(hora.hora!!.startDirection)
                        if (nearestDistance > distance) {
                            horaPlayerCandidate = hora.hora!!
                            nearestDistance = distance
                        }
                    }
                    listOf(horaPlayerCandidate)
                }
            }
        }
    }

    // ----------------------- 供託払い -----------------------------------

    suspend fun reflectAOChange(changeList: List<AOChange>) {
        // Adds each change's movedScore and movedChip to the matching participant. Changes for
        // players not in the list are skipped, and repeated entries for one player add up.
        val pstates = participants
        for (change in changeList) {
            pstates.firstOrNull { it == change.player }
                ?.let {
                    it.score += change.movedScore
                    it.chip += change.movedChip
                }
        }
        currentInfoRepository.updateParticipants(pstates)
    }

    fun hakoshitaPlayers(): List<Player> {
        // Counts only scores strictly below zero, so a score of exactly 0 is not included.
        return participants.filter { it.score < 0 }
    }

    suspend fun updateHakoshitaBonusState(whoGet: Player, bonusState: BonusState) {
        // The list is written back even when no player matches.
        val pstates = participants
        pstates.firstOrNull { it == whoGet }
            ?.hakoshitaBonusState = bonusState
        currentInfoRepository.updateParticipants(pstates)
    }

    suspend fun switchTenpaiOnOfReachPlayers() {
        val pstates = participants
        pstates.filter { it.isReach }
            .forEach { it.isTenpai = true }
        currentInfoRepository.updateParticipants(pstates)
    }

    suspend fun switchTenpaiOn(targets: List<Player>) {
        val pstates = participants
        pstates.filter { targets.contains(it) }
            .forEach { it.isTenpai = true }
        currentInfoRepository.updateParticipants(pstates)
    }

    suspend fun switchTenpaiOff(targets: List<Player> = listOf(), isAll: Boolean = false) {
        val pstates = participants
        // isAll clears tenpai on every participant, whatever targets holds.
        pstates.filter { targets.contains(it) || isAll }
            .forEach { it.isTenpai = false }
        currentInfoRepository.updateParticipants(pstates)
    }

    suspend fun shuffleListIndex() {
        // Works on copies. The first copy is dropped so seat 0 keeps its player, the rest are
        // shuffled, and seat i swaps name and realmId with shuffled copy i - 1. Scores, flags and
        // directions stay with the seats in the live list; the copies that receive the old
        // identities are discarded.
        val pstates = participants
        val players: MutableList<Player> = pstates.map { it.copy() }.toMutableList()
        // the first seat keeps its player, the others are shuffled
        players.removeFirstOrNull() ?: return
        players.shuffle()
        for (i in 1 until pstates.size) {
            val sourcePlayerState = pstates[i]
            val toBeSourcePlayerState = players[i - 1]
            val sourcePlayerStateName = sourcePlayerState.name
            val toBeSourcePlayerStateId = toBeSourcePlayerState.realmId
            sourcePlayerState.name = toBeSourcePlayerState.name
            sourcePlayerState.realmId = toBeSourcePlayerState.realmId
            toBeSourcePlayerState.name = sourcePlayerStateName
            toBeSourcePlayerState.realmId = toBeSourcePlayerStateId
        }
        // Picks a random rotation of 1 to 4 steps, applied to start directions and jikaze.
        // rotateDirection writes the list, and it is written again below.
        val nextDirection = (1 until 5).toList().random()
        rotateDirection(nextDirection, true)
        currentInfoRepository.updateParticipants(pstates)
    }

    /**
     * Looks up the stored player whose id equals the participant's realmId, or null when none
     * exists.
     */
    private fun fetchRealmPlayerBlocking(which: Player): RealmPlayer? = playerRepository
        .fetchCopyBlocking(PlayerSearchParams(id = which.realmId))
        .firstOrNull()

    /**
     * Replaces the live list with one Player per state, in the order of states. The parameter
     * participants shadows the property, so this.participants is the live list while participants
     * here are stored players.
     */
    suspend fun loadStates(states: List<StateObject>, participants: List<RealmPlayer>, startStates: List<StateObject>): List<Player> {
        val pstates: MutableList<Player> = this.participants
        pstates.clear()

        for (stateObj in states) {
            val name = stateObj.playerName
            val score = stateObj.score
            val dir = stateObj.direction
            val isReach = stateObj.isReach
            val isFuro = stateObj.isHuro
            val isYakitori = stateObj.isYakitori
            val isTenpai = stateObj.isTenpai
            val chip = stateObj.chip
            val isWareme = stateObj.isWareme
            val hakoshitaBonusState = BonusState.DEFAULT
            // first throws NoSuchElementException when no stored player has the state's name; the
            // startStates lookup of startDirection behaves the same way.
            val result = participants.first {
                stateObj.playerName == it.name
            }
            // Per-game fields start fresh: hakoshitaBonusState DEFAULT, diffScore 0 and no
            // gameResult.
            pstates.add(
                Player(
                    name,
                    score,
                    dir,
                    isReach,
                    isFuro,
                    isYakitori,
                    isTenpai,
                    chip,
                    isWareme,
                    hakoshitaBonusState,
                    result.id,
                    startStates.first { it.playerName == name }.direction,
                    0,
                    null
                )
            )
        }
        // The returned list is the same object that was written to the repository.
        currentInfoRepository.updateParticipants(pstates)
        return pstates
    }
}
