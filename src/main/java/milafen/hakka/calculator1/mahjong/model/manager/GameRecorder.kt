/*
 * Keeps the list of per-kyoku progress snapshots (participants, field and kyoku) held by
 * CurrentInfoRepository, and uses it to step a game back. Each list-changing method fetches the
 * current list, changes it, and writes it back through updateProgressRecords. append keeps the
 * list ordered by kyoku index, and loadRecordOf rebuilds the list from a stored game. back
 * restores participants, field and current kyoku from one record, and backOnceAndDeleteKyoku does
 * so with the last record after clearing its kyoku. removeInvalidRecord drops a trailing record
 * whose kyoku has no saved states.
 */
package milafen.hakka.calculator1.mahjong.model.manager

import javax.inject.Inject
import javax.inject.Singleton

import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.entity.ProgressRecord
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository

@Singleton
class GameRecorder @Inject constructor(
    private val currentInfoRepository: CurrentInfoRepository,
    private val participantManager: ParticipantManager,
    private val gameRepository: GameRepository,
    private val playerRepository: PlayerRepository
) {

    companion object {
        var currentRecordIndex: Int = 0
    }

    /**
     * Restores the state saved in a record: copies of its participants and field, and its kyoku.
     */
    suspend fun back(record: ProgressRecord) {
        // Works on copies of the saved players, with their wareme, reach, tenpai and furo flags
        // cleared, so the restored participants start the kyoku with no such status.
        record.players.map { it.copy() }.apply {
            forEach {
                it.isWareme = false
                it.isReach = false
                it.isTenpai = false
                it.isFuro = false
            }
            currentInfoRepository.updateParticipants(this)
        }
        currentInfoRepository.updateFieldInfo(record.field.copy())
        currentInfoRepository.updateCurrentKyoku(record.kyoku)
    }

    /**
     * Returns false when there are no records; otherwise the last record stays in the list while
     * its kyoku is cleared and its state restored.
     */
    suspend fun backOnceAndDeleteKyoku(): Boolean {
        val records = currentInfoRepository.fetchProgressRecords().value!!
        if (records.size < 1) return false
        val record = records.last()
        gameRepository.clearKyoku(record.kyoku)
        back(record)
        return true
    }

    suspend fun append(record: ProgressRecord) {
        val records = currentInfoRepository.fetchProgressRecords().value!! as MutableList<ProgressRecord>
        // Drops every record at or after the new kyoku's index, so re-entering a kyoku replaces
        // the later history. With indices 0, 1, 2 and a new record of index 1, the result is 0 and
        // then the new 1.
        val recordsToRemove = records.filter { it.kyoku.index >= record.kyoku.index }
        for(r in recordsToRemove) {
            records.remove(r)
        }

        records.add(record)

        currentInfoRepository.updateProgressRecords(records)
    }

    /**
     * Matches by kyoku id and edits that record in place; when nothing matches, the list is
     * written back unchanged.
     */
    suspend fun edit(kyokuTarget: KyokuObject, editedRecord: ProgressRecord) {
        val records = currentInfoRepository.fetchProgressRecords().value!!
        records.firstOrNull{ it.kyoku.id == kyokuTarget.id }?.apply {
            kyoku = kyokuTarget
            field = editedRecord.field
            players = editedRecord.players
        }
        currentInfoRepository.updateProgressRecords(records)
    }

    suspend fun clearAllRecord() {
        val records = currentInfoRepository.fetchProgressRecords().value!! as MutableList<ProgressRecord>
        records.clear()
        currentInfoRepository.updateProgressRecords(records)
    }

    suspend fun startGame(kyoku: KyokuObject) {
        val players = currentInfoRepository.fetchParticipants().value!!
        val field = currentInfoRepository.fetchFieldInfo().value!!
        append(ProgressRecord.create(players, field, kyoku))
    }

    /**
     * Throws when no game has this id; otherwise replaces all records with one per kyoku that has
     * states, in kyoku index order.
     */
    @Throws(ObjectNotFoundException::class)
    suspend fun loadRecordOf(gameId: String) {
        val gameObject = gameRepository
            .fetchModelCopyBlocking(GameSearchParams(gameId))
            .firstOrNull()
            ?: throw ObjectNotFoundException()

        clearAllRecord()
        // Keyed by player id, or by player name when a state has no linked player.
        val directionToPlayerIdMap = mutableMapOf<String, Direction>()
        val records = currentInfoRepository.fetchProgressRecords().value!! as MutableList<ProgressRecord>
        gameObject.kyokuList?.sortedBy{ it.index }?.filter { it.stateList.isNotEmpty() }?.forEach {
            val blankPlayerObjectList = arrayListOf<Player>()
            val field = Field.createStateFromKyokuObjectModel(it)
            it.stateList.forEach {
                val playerId = it.player?.id ?: it.playerName
                // The first direction seen for a player is kept for the whole game
                val direction = directionToPlayerIdMap[playerId] ?: it.direction.apply {
                    directionToPlayerIdMap[playerId] = this
                }
                blankPlayerObjectList.add(Player.createFromState(it, direction))
            }
            records.add(
                ProgressRecord.create(blankPlayerObjectList, field, it.kyokuObject)
            )
        }
        currentInfoRepository.updateProgressRecords(records)
    }

    suspend fun removeInvalidRecord() {
        // Returns quietly when the list is null or empty, or the current game is not found.
        val records = (currentInfoRepository.fetchProgressRecords().value ?: return) as MutableList<ProgressRecord>
        val last = records.lastOrNull() ?: return
        val gameId = currentInfoRepository.fetchCurrentGame().value!!.id
        val targetGame = gameRepository
            .fetchModelCopyBlocking(GameSearchParams(gameId))
            .firstOrNull() ?: return

        val targetKyoku = targetGame.kyokuList?.firstOrNull { it.id == last.kyoku.id }
        // A kyoku missing from the game gives false here, so only a kyoku that exists with an
        // empty state list is removed.
        val isNoState = targetKyoku?.stateList?.isEmpty() == true
        if (!isNoState) return

        // The record is removed and its kyoku deleted before the shortened list is published.
        records.removeLast()
        gameRepository.deleteKyoku(listOf(last.kyoku.id))
        currentInfoRepository.updateProgressRecords(records)
    }
}
