/*
 * Declares access to app preferences, the game rule, in-app purchase state and saved personal
 * settings. Blocking methods return a value directly, Flow methods keep emitting as the data
 * changes, and suspend writes report success or failure through Resource.
 */
package milafen.hakka.calculator1.mahjong.repository

import kotlinx.coroutines.flow.Flow

import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject
import milafen.hakka.calculator1.mahjong.realm.PreferenceObject
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting

interface PreferenceRepository {
    fun fetchPreferenceCopyBlocking(): PreferenceObject

    fun fetchRuleCopyBlocking(): GameSettingObject

    fun fetchRuleCopy(): Flow<GameSettingObject?>

    fun fetchInAppStateBlocking(): InAppPurchaseStatusObject

    fun fetchMySettings(is4Mah: Boolean): Flow<List<RealmMySetting>>

    suspend fun loadMySetting(setting: RealmMySetting): Resource<Boolean>

    suspend fun createMySetting(setting: RealmMySetting): Resource<RealmMySetting>

    suspend fun editMySetting(targetId: String, newName: String, is4Mah: Boolean): Resource<RealmMySetting>

    suspend fun deleteMySetting(targetId: String): Resource<Boolean>

    /**
     * Unlike the personal setting calls, updateRule takes no mode flag, so an implementation must
     * pick which rule set to change by itself.
     */
    suspend fun updateRule(params: RuleUpdateParams): Resource<GameSettingObject>

    suspend fun purchase(item: PurchasableItem): Resource<PurchasableItem>

    suspend fun resetAllPurchase()
}
