/*
 * Declares the shared holders for in-progress game state as MutableLiveData, plus readPrefs to
 * fill them from stored preferences; anyone holding this interface can both observe these values
 * and set them directly.
 */
package milafen.hakka.calculator1.mahjong.repository

import androidx.lifecycle.MutableLiveData

import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.entity.ProgressRecord
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject

interface GlobalInfoDataSource {
    fun readPrefs()

    val participants: MutableLiveData<List<Player>>
    val fieldInfo: MutableLiveData<Field>

    val progressRecords: MutableLiveData<List<ProgressRecord>>

    val lackPosition: MutableLiveData<SeatPosition>

    val gameMode: MutableLiveData<GameMode>

    /**
     * These three hold Realm objects; in the shown implementation they start with no value, so
     * reading value can give null until one is set.
     */
    val currentKyokuObject: MutableLiveData<KyokuObject>

    val currentGameObject: MutableLiveData<GameObject>

    val currentGroupObject: MutableLiveData<GroupObject>
}
