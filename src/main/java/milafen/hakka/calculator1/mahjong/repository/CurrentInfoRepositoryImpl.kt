/*
 * Keeps the current session's shared state as LiveData holders owned by GlobalInfoDataSource:
 * participants, field info, progress records, lack position, game mode, and the current game,
 * kyoku and group objects. Fetch methods hand back those holders themselves. Three of them first
 * load from preferences, blocking the caller, when a list is empty. Update methods write the value
 * through PrefsHelper, then post it to the matching holder for observers. The game, kyoku and
 * group objects are refused if they are Realm-managed.
 */
package milafen.hakka.calculator1.mahjong.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import milafen.hakka.calculator1.mahjong.dao.DoNotAllowManagedObjectException
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.entity.ProgressRecord
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.util.debugPrint
import milafen.hakka.calculator1.mahjong.util.PrefsHelper

@Singleton
class CurrentInfoRepositoryImpl @Inject constructor(
    private val dataSource: GlobalInfoDataSource,
    private val prefsHelper: PrefsHelper,
) : CurrentInfoRepository {

    override fun fetchParticipants(): MutableLiveData<List<Player>> {
        // The `!!` requires the data source to start with a non-null list. An empty list makes the
        // calling thread wait until readPrefs finishes on the IO dispatcher.
        if (dataSource.participants.value!!.isEmpty()) {
            runBlocking {
                withContext(Dispatchers.IO) {
                    dataSource.readPrefs()
                }
            }
        }

        return dataSource.participants
    }

    override fun fetchFieldInfo(): MutableLiveData<Field> {
        // The load is keyed on the participants list, not on fieldInfo. Once participants are
        // loaded, this returns the holder without reading preferences again.
        if (dataSource.participants.value!!.isEmpty()) {
            runBlocking {
                withContext(Dispatchers.IO) {
                    dataSource.readPrefs()
                }
            }
        }

        return dataSource.fieldInfo
    }

    override fun fetchProgressRecords(): MutableLiveData<List<ProgressRecord>> {
        // The check is on progressRecords, so an empty record list calls readPrefs again on every
        // fetch.
        if (dataSource.progressRecords.value!!.isEmpty()) {
            runBlocking {
                withContext(Dispatchers.IO) {
                    dataSource.readPrefs()
                }
            }
        }

        return dataSource.progressRecords
    }

    override fun fetchLackPosition(): MutableLiveData<SeatPosition> {
        return dataSource.lackPosition
    }

    override suspend fun updateParticipants(participants: List<Player>) {
        withContext(Dispatchers.Main) {
            // The list instance currently held by the LiveData is used. The cast below requires it
            // to be mutable at runtime.
            var updateParticipants: List<Player> = dataSource.participants.value!!
            // When the contents are equal, the argument itself is posted. Otherwise the held
            // instance is cleared and refilled, so code already holding that reference sees the
            // new players.
            if (participants == updateParticipants) {
                updateParticipants = participants
            } else {
                // refill the list instance already held by the LiveData
                (updateParticipants as MutableList<Player>).clear()
                for (player in participants) {
                    updateParticipants.add(player)
                }
            }
            // A failed write is only logged. The in-memory value is still posted either way.
            try {
                prefsHelper.writeParticipants(participants.toMutableList())
            } catch (e: Exception) {
                debugPrint(e)
            }
            // postValue delivers to observers later on the main thread, not before this call
            // returns.
            dataSource.participants.postValue(updateParticipants)
        }
    }

    override suspend fun updateFieldInfo(field: Field) {
        // This runs on the caller's dispatcher, unlike the other list and enum updates, which
        // switch to Main.
        try {
            prefsHelper.writeField(field)
        } catch (e: Exception) {
            debugPrint(e)
        }
        dataSource.fieldInfo.postValue(field)
    }

    override suspend fun updateProgressRecords(records: List<ProgressRecord>) {
        withContext(Dispatchers.Main) {
            try {
                prefsHelper.writeProgressRecord(records.toMutableList())
            } catch (e: Exception) {
                debugPrint(e)
            }

            dataSource.progressRecords.postValue(records)
        }
    }

    override suspend fun updateLackPosition(lackPosition: SeatPosition) {
        withContext(Dispatchers.Main) {
            try {
                prefsHelper.writeLackPosition(lackPosition)
            } catch (e: Exception) {
                debugPrint(e)
            }
            dataSource.lackPosition.postValue(lackPosition)
        }
    }

    override fun fetchGameMode(): MutableLiveData<GameMode> {
        return dataSource.gameMode
    }

    override fun fetchCurrentGame(): LiveData<GameObject?> {
        return dataSource.currentGameObject
    }

    override fun fetchCurrentKyoku(): LiveData<KyokuObject?> {
        return dataSource.currentKyokuObject
    }

    override fun fetchCurrentGroupObject(): LiveData<GroupObject?> {
        return dataSource.currentGroupObject
    }

    override suspend fun updateGameMode(gameMode: GameMode) {
        withContext(Dispatchers.Main) {
            // There is no try/catch here, so a write failure reaches the caller and the new mode
            // is never posted.
            prefsHelper.writeGameMode(gameMode)
            dataSource.gameMode.postValue(gameMode)
        }
    }

    override suspend fun updateCurrentGame(gameObject: GameObject) {
        // Only unmanaged, detached copies may be stored. The check runs before anything is written
        // or posted.
        if (gameObject.isManaged) {
            throw DoNotAllowManagedObjectException()// DO NOT POST MANAGED OBJECT
        }
        // Any exception from the write propagates, so the holder changes only after a successful
        // write.
        prefsHelper.writeCurrentGameObject(gameObject)
        dataSource.currentGameObject.postValue(gameObject)
    }

    override suspend fun updateCurrentKyoku(kyokuObject: KyokuObject) {
        if (kyokuObject.isManaged()) {
            throw DoNotAllowManagedObjectException()// DO NOT POST MANAGED OBJECT
        }

        prefsHelper.writeCurrentKyokuObject(kyokuObject)

        dataSource.currentKyokuObject.postValue(kyokuObject)
    }

    override suspend fun updateCurrentGroupObject(groupObject: GroupObject?) {
        // A null group clears the current group. Null is posted and nothing is written to
        // preferences.
        groupObject ?: kotlin.run {
            dataSource.currentGroupObject.postValue(groupObject)
            return
        }
        // A non-null group goes through the same managed-object check as games and kyoku.
        if (groupObject.isManaged) {
            throw DoNotAllowManagedObjectException()// DO NOT POST MANAGED OBJECT
        }

        prefsHelper.writeCurrentGroupObject(groupObject)

        dataSource.currentGroupObject.postValue(groupObject)
    }
}
