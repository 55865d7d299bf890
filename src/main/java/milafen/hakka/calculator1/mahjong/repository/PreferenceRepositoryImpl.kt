/*
 * Implements preferences by delegating to LocalPreferenceDao, with CurrentInfoRepository supplying
 * the current game mode for rule calls. The rule read, rule Flow and rule update read that mode's
 * LiveData value and pass is4Mah() to the DAO, so they act on the rule set that matches the mode
 * at the moment of the call. All other calls forward their arguments unchanged.
 */
package milafen.hakka.calculator1.mahjong.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import milafen.hakka.calculator1.mahjong.dao.realm.LocalPreferenceDao
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject
import milafen.hakka.calculator1.mahjong.realm.PreferenceObject
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting

class PreferenceRepositoryImpl @Inject constructor(
    private val currentInfoRepository: CurrentInfoRepository,
    private val localPreferenceDao: LocalPreferenceDao,
): PreferenceRepository {
    override fun fetchPreferenceCopyBlocking(): PreferenceObject {
        return localPreferenceDao.fetchPreferenceCopyBlocking()
    }

    override fun fetchRuleCopyBlocking(): GameSettingObject {
        // Throws NullPointerException if the game mode LiveData has no value yet, or if the DAO
        // finds no rule for that mode.
        return localPreferenceDao.fetchRuleCopyBlocking(currentInfoRepository.fetchGameMode().value!!.is4Mah())!!
    }

    override fun fetchRuleCopy(): Flow<GameSettingObject?> {
        // The mode is read once, when the Flow is built, so a later mode change does not switch
        // this Flow to the other rule set.
        return localPreferenceDao.fetchRuleCopy(currentInfoRepository.fetchGameMode().value!!.is4Mah())
    }

    override fun fetchInAppStateBlocking(): InAppPurchaseStatusObject {
        // The !! turns a missing purchase state record into a NullPointerException.
        return localPreferenceDao.fetchInAppStateBlocking()!!
    }

    override fun fetchMySettings(is4Mah: Boolean): Flow<List<RealmMySetting>> {
        return localPreferenceDao.fetchMySettings(is4Mah)
    }

    override suspend fun loadMySetting(setting: RealmMySetting): Resource<Boolean> {
        return localPreferenceDao.loadMySetting(setting)
    }

    override suspend fun createMySetting(setting: RealmMySetting): Resource<RealmMySetting> {
        return localPreferenceDao.createMySetting(setting)
    }

    override suspend fun editMySetting(
        targetId: String,
        newName: String,
        is4Mah: Boolean
    ): Resource<RealmMySetting> {
        return localPreferenceDao.editMySetting(targetId, newName, is4Mah)
    }

    override suspend fun deleteMySetting(targetId: String): Resource<Boolean> {
        return localPreferenceDao.deleteMySetting(targetId)
    }

    override suspend fun updateRule(params: RuleUpdateParams): Resource<GameSettingObject> {
        // Has the same mode precondition as the reads: the mode must be set, or this throws before
        // the DAO is called.
        return localPreferenceDao.updateRule(currentInfoRepository.fetchGameMode().value!!.is4Mah(), params)
    }

    override suspend fun purchase(item: PurchasableItem): Resource<PurchasableItem> {
        return localPreferenceDao.purchase(item)
    }

    override suspend fun resetAllPurchase() {
        localPreferenceDao.resetAllPurchase()
    }
}
