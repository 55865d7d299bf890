/*
 * Declares the current-game state that a screen can observe and change: the seat marker, field,
 * participants, progress records, game mode, and the current kyoku, game and group Realm objects.
 * Each value is read as LiveData and written through a matching suspend update call, so observers
 * see changes by watching the returned LiveData rather than by fetching again.
 */
package milafen.hakka.calculator1.mahjong.repository

import androidx.lifecycle.LiveData

import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.entity.ProgressRecord
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject

interface CurrentInfoRepository {
    fun fetchLackPosition(): LiveData<SeatPosition>
    suspend fun updateLackPosition(lackPosition: SeatPosition)
    fun fetchFieldInfo(): LiveData<Field>
    suspend fun updateFieldInfo(field: Field)
    fun fetchParticipants(): LiveData<List<Player>>
    suspend fun updateParticipants(participants: List<Player>)
    fun fetchProgressRecords(): LiveData<List<ProgressRecord>>
    suspend fun updateProgressRecords(records: List<ProgressRecord>)
    fun fetchGameMode(): LiveData<GameMode>
    suspend fun updateGameMode(gameMode: GameMode)
    /**
     * The kyoku, game and group streams are nullable, so observers must handle the case where
     * nothing has been set yet.
     */
    fun fetchCurrentKyoku(): LiveData<KyokuObject?>
    suspend fun updateCurrentKyoku(kyokuObject: KyokuObject)
    fun fetchCurrentGame(): LiveData<GameObject?>
    suspend fun updateCurrentGame(gameObject: GameObject)
    fun fetchCurrentGroupObject(): LiveData<GroupObject?>
    /**
     * Only the group update accepts null, which lets a caller clear the current group.
     */
    suspend fun updateCurrentGroupObject(groupObject: GroupObject?)
}
