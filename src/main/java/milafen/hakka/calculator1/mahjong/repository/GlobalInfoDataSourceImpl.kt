/*
 * Holds the app-wide current game state in MutableLiveData fields with defaults, and on the first
 * readPrefs call replaces them with whatever PrefsHelper has stored. Field, seat, mode and current
 * objects arrive through postValue, so observers receive them asynchronously on the main thread.
 * The progress record list, and the participant list when one exists, are refilled in place inside
 * the existing list object. A private flag makes every later readPrefs call return at once, so
 * values changed after the first load are not overwritten by stored ones.
 */
package milafen.hakka.calculator1.mahjong.repository

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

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
class GlobalInfoDataSourceImpl @Inject constructor(
    private val prefsHelper: PrefsHelper,
): GlobalInfoDataSource {
    /**
     * The defaults are mutable lists because readPrefs casts the current value to MutableList and
     * edits it in place.
     */
    override val participants: MutableLiveData<List<Player>> = MutableLiveData<List<Player>>(mutableListOf())
    override val fieldInfo: MutableLiveData<Field> = MutableLiveData<Field>(Field())
    override val progressRecords = MutableLiveData<List<ProgressRecord>>(mutableListOf())
    override val lackPosition = MutableLiveData<SeatPosition>(SeatPosition.NONE)
    override val gameMode = MutableLiveData<GameMode>(GameMode.FOUR)
    /**
     * These start with no value, so value is null until readPrefs posts a stored object or a
     * caller sets one.
     */
    override val currentKyokuObject = MutableLiveData<KyokuObject>()
    override val currentGameObject = MutableLiveData<GameObject>()
    override val currentGroupObject = MutableLiveData<GroupObject>()
    override fun readPrefs() {

        debugPrint("initialized $this")
        // Preferences are loaded only once per instance
        if(isLoaded) return
        isLoaded = true

        prefsHelper.readField()?.let {
            debugPrint(it)
            fieldInfo.postValue(it)
        }

        prefsHelper.readProgressRecords()?.let {
            debugPrint(it)
            // The !! and the cast rely on the mutable default list set above; clearing first makes
            // the stored records replace the current ones instead of being appended.
            val records = progressRecords.value!! as MutableList<ProgressRecord>
            records.clear()
            it.forEach { record -> records.add(record) }
        }

        prefsHelper.readParticipants()?.let {
            debugPrint(it)
            val players = participants.value as MutableList<Player>?
            if(players == null) {
                participants.postValue(it.toMutableList())
            }
            players?.clear()
            it.forEach { player -> players?.add(player) }
        }

        prefsHelper.readLackPosition()?.let {
            debugPrint(it)
            lackPosition.postValue(it)
        }

        prefsHelper.readGameMode()?.let {
            debugPrint(it)
            gameMode.postValue(it)
        }

        prefsHelper.readCurrentKyoku()?.let {
            debugPrint(it)
            currentKyokuObject.postValue(it)
        }

        prefsHelper.readCurrentGame()?.let {
            debugPrint(it)
            currentGameObject.postValue(it)
        }

        prefsHelper.readCurrentGroup()?.let {
            debugPrint(it)
            currentGroupObject.postValue(it)
        }


    }
    private var isLoaded = false

}
