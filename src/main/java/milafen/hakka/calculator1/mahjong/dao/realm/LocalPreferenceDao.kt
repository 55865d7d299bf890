/*
 * A local store contract for preferences, purchases, rules and saved settings. Writes are suspend
 * functions; every one except resetAllPurchase wraps its result in Resource. Reads may find
 * nothing, so the rule and in-app reads return nullable objects. Rules and saved settings are
 * split by the is4Mah flag.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import kotlinx.coroutines.flow.Flow
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject
import milafen.hakka.calculator1.mahjong.realm.PreferenceObject
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams

interface LocalPreferenceDao {
    suspend fun purchase(item: PurchasableItem): Resource<PurchasableItem>
    /**
     * The only write here with no Resource result, so callers get no success or failure value
     * back.
     */
    suspend fun resetAllPurchase()
    suspend fun createMySetting(setting: RealmMySetting): Resource<RealmMySetting>
    suspend fun deleteMySetting(targetId: String): Resource<Boolean>
    suspend fun editMySetting(targetId: String, newName: String, is4Mah: Boolean): Resource<RealmMySetting>
    /**
     * Takes a whole RealmMySetting and reports only a Boolean, unlike createMySetting, which
     * returns the setting.
     */
    suspend fun loadMySetting(setting: RealmMySetting): Resource<Boolean>
    suspend fun updateRule(is4Mah: Boolean, params: RuleUpdateParams): Resource<GameSettingObject>

    fun fetchPreferenceCopyBlocking(): PreferenceObject
    /**
     * The rule for a given is4Mah flag may be absent, so both this Flow and the blocking form
     * below yield a nullable GameSettingObject.
     */
    fun fetchRuleCopy(is4Mah: Boolean): Flow<GameSettingObject?>
    fun fetchRuleCopyBlocking(is4Mah: Boolean): GameSettingObject?
    fun fetchInAppStateBlocking(): InAppPurchaseStatusObject?
    fun fetchMySettings(is4Mah: Boolean): Flow<List<RealmMySetting>>
}
