/*
 * Keeps the first preference record in Realm, with its four- and three-player rule settings,
 * user-saved named settings and in-app purchase flags. Reads either return copies made with copy,
 * with the nested rule and its uma array copied one by one, or flows from async queries on
 * sharedRealm. Every write runs inside realmUseTransaction, begins and commits its own
 * transaction, and reports the outcome as Resource.Success or as Resource.Failure carrying a dao
 * exception. Named settings reach the live rule through load, which overwrites every rule field,
 * while updateRule changes only the fields it is given.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.dao.NameEmptyException
import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.dao.SameNameException
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.myEnum.forRule.UmaPoint
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject
import milafen.hakka.calculator1.mahjong.realm.PreferenceObject
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams

/**
 * Single injected dao that uses the realm helpers of LocalBaseDao (newRealm, sharedRealm,
 * safeClose, realmUseTransaction) for all storage access.
 */
@Singleton
class RealmLocalPreferenceDaoImpl @Inject constructor(
    realmConfiguration: RealmConfiguration,
    realm: Realm,
) : LocalBaseDao(realmConfiguration, realm), LocalPreferenceDao {

    /**
     * Builds the preference copy that the other blocking reads start from, so it must hold
     * non-null fourSetting and threeSetting, each with a non-null umaPointArray, or the !! calls
     * below throw.
     */
    override fun fetchPreferenceCopyBlocking(): PreferenceObject {
        restRealmPrint()
        val realm = newRealm()
        // When no preference exists yet, a new PreferenceObject is inserted in its own
        // transaction, and that same new object is the one copied below.
        val preference = realm.where(PreferenceObject::class.java).findFirst() ?: run {
            realm.beginTransaction()
            PreferenceObject().also {
                realm.insertOrUpdate(it)
                realm.commitTransaction()
            }
        }
        // The copy of the preference is followed by separate copies of each setting and of each
        // setting's uma array, so the nested objects are replaced by copies as well.
        val pref = realm.copy(preference).apply {
            fourSetting = realm.copy(fourSetting!!).apply {
                umaPointArray = realm.copy(umaPointArray!!)
            }
            threeSetting = realm.copy(threeSetting!!).apply {
                umaPointArray = realm.copy(umaPointArray!!)
            }
        }
        // The realm is closed only when newRealm handed back an instance other than sharedRealm.
        if (realm != sharedRealm) safeClose(realm, sharedRealm)
        return pref
    }

    /**
     * Picks the four- or three-player rule from a fresh preference copy and copies its uma array
     * once more through sharedRealm before returning it.
     */
    override fun fetchRuleCopyBlocking(is4Mah: Boolean): GameSettingObject {
        return when(is4Mah) {
            true -> {
                fetchPreferenceCopyBlocking().fourSetting!!.apply {
                    restRealmPrint()
                    umaPointArray = sharedRealm.copy(umaPointArray!!)
                }
            }
            false -> {
                fetchPreferenceCopyBlocking().threeSetting!!.apply {
                    restRealmPrint()
                    umaPointArray = sharedRealm.copy(umaPointArray!!)
                }
            }
        }
    }

    override fun fetchRuleCopy(is4Mah: Boolean): Flow<GameSettingObject> = fetchRule(is4Mah)

    /**
     * Takes the rule id from a blocking preference copy, then watches the stored rule with that
     * id, so the flow follows the rule currently attached to the preference.
     */
    private fun fetchRule(is4Mah: Boolean): Flow<GameSettingObject> {
        val pref = fetchPreferenceCopyBlocking()
        val ruleId = when(is4Mah) {
            true -> pref.fourSetting!!.id
            false -> pref.threeSetting!!.id
        }
        // Each emission must be a found rule, because it!! throws when no GameSettingObject has
        // this id.
        return sharedRealm.where(GameSettingObject::class.java)
            .equalTo("id", ruleId)
            .findFirstAsync()
            .toFlow()
            .map {
                // Each emitted rule is turned into a copy whose uma array is a separate copy too,
                // matching the shape that fetchPreferenceCopyBlocking returns.
                val umaPointArray = sharedRealm.copy(it!!.umaPointArray!!)
                sharedRealm.copy(it).apply {
                    this.umaPointArray = umaPointArray
                }
            }
    }

    override fun fetchInAppStateBlocking(): InAppPurchaseStatusObject =
        fetchPreferenceCopyBlocking().inAppStatus!!

    /**
     * Emits the saved settings of one mode only, for example only the is4Mah = true rows for
     * four-player play.
     */
    override fun fetchMySettings(is4Mah: Boolean): Flow<List<RealmMySetting>> {
        return sharedRealm.where(RealmMySetting::class.java)
            .equalTo("is4Mah", is4Mah)
            .findAllAsync()
            .toFlow()
    }

    /**
     * Applies a saved setting to the live rule of its own mode, so the next rule read returns the
     * saved values.
     */
    override suspend fun loadMySetting(setting: RealmMySetting): Resource<Boolean> = realmUseTransaction {
        it.beginTransaction()
        val preference = it.where(PreferenceObject::class.java).findFirst()
            ?: return@realmUseTransaction Resource.Failure(exception = ObjectNotFoundException())
        // setting.rule must be non-null; its values overwrite the preference's matching rule
        // through load.
        when (setting.is4Mah) {
            true -> load(preference.fourSetting!!, setting.rule!!, setting.is4Mah)
            false -> load(preference.threeSetting!!, setting.rule!!, setting.is4Mah)
        }
        it.commitTransaction()
        return@realmUseTransaction Resource.Success(true)
    }

    /**
     * Saves a copy of a rule under a user-given name, unique within one mode.
     */
    override suspend fun createMySetting(setting: RealmMySetting): Resource<RealmMySetting> = realmUseTransaction {
        // Fresh random ids on the rule and on its uma array keep the saved rule from sharing ids
        // with the rule it was taken from.
        setting.rule!!.id = UUID.randomUUID().toString()
        setting.rule!!.umaPointArray!!.id = UUID.randomUUID().toString()
        // An empty name fails first; otherwise a name already used in the same mode fails. For
        // example, "A" saved for four players does not block "A" for three players.
        if (setting.name.isEmpty()) {
            return@realmUseTransaction Resource.Failure(exception = NameEmptyException())
        } else if (it.where(RealmMySetting::class.java)
                .equalTo("name", setting.name)
                .equalTo("is4Mah", setting.is4Mah)
                .findFirst() != null
        ) {
            return@realmUseTransaction Resource.Failure(exception = SameNameException())
        }
        // The returned value is a copy made inside the transaction after the insert.
        it.beginTransaction()
        it.insertOrUpdate(setting)
        val s = it.copy(setting)
        it.commitTransaction()

        return@realmUseTransaction Resource.Success(s)
    }

    /**
     * Renames a saved setting found by id, using the same empty-name and same-mode duplicate
     * checks as createMySetting.
     */
    override suspend fun editMySetting(
        targetId: String,
        newName: String,
        is4Mah: Boolean
    ): Resource<RealmMySetting> = realmUseTransaction {
        val setting = it.where(RealmMySetting::class.java)
            .equalTo("id", targetId)
            .findFirst() ?: return@realmUseTransaction Resource.Failure(exception = ObjectNotFoundException())
        if (newName.isEmpty())  {
            return@realmUseTransaction Resource.Failure(exception = NameEmptyException())
        } else if (it.where(RealmMySetting::class.java)
                .equalTo("name", newName)
                .equalTo("is4Mah", is4Mah)
                .findFirst() != null
        ) {
            return@realmUseTransaction Resource.Failure(exception = SameNameException())
        }
        it.beginTransaction()
        setting.name = newName
        val s = it.copy(setting)
        it.commitTransaction()
        return@realmUseTransaction Resource.Success(s)
    }

    /**
     * Removes a saved setting by id and fails with ObjectNotFoundException when no setting has
     * that id.
     */
    override suspend fun deleteMySetting(targetId: String): Resource<Boolean> = realmUseTransaction {
        val setting = it.where(RealmMySetting::class.java)
            .equalTo("id", targetId)
            .findFirst() ?: return@realmUseTransaction Resource.Failure(exception = ObjectNotFoundException())
        it.beginTransaction()
        setting.deleteFromRealm()
        it.commitTransaction()
        return@realmUseTransaction Resource.Success(true)
    }

    /**
     * Changes only the rule fields that params sets; a null field leaves the stored value as it
     * is.
     */
    override suspend fun updateRule(
        is4Mah: Boolean,
        params: RuleUpdateParams,
    ): Resource<GameSettingObject> = realmUseTransaction {
        restRealmPrint()
        val pref = it.where(PreferenceObject::class.java)
            .findFirst() ?: run {
                safeClose(it, sharedRealm)
                return@realmUseTransaction Resource.Failure(exception = ObjectNotFoundException())
            }
        it.beginTransaction()
        // The rule edited is the live one inside the managed preference, so these changes are
        // saved with the commit.
        val setting = if (is4Mah) pref.fourSetting!! else pref.threeSetting!!
        // Fields with a typed value go through setter methods such as setGameLength, while plain
        // values are assigned directly.
        params.gameLength?.let(setting::setGameLength)
        params.startScore?.let { setting.startScore = it }
        params.returnScore?.let { setting.returnScore = it }
        params.honbaScore?.let { setting.honbaScore = it }
        params.notenScore?.let { setting.notenScore = it }
        params.validHakoshitaEnd?.let { setting.validHakoshitaEnd = it }
        params.hakoshitaBonusPoint?.let { setting.hakoshitaBonusPoint = it }
        params.validNishiIn?.let { setting.validNishi = it }
        params.nishiThreshold?.let { setting.nishiThreshold = it }
        params.yakitoriUnit?.let(setting::setYakitoriUnit)
        params.yakitoriPayee?.let(setting::setYakitoriPayee)
        params.yakitoriScore?.let { setting.yakitoriScore = it }
        params.scoreRounding?.let(setting::setScoreRounding)
        // The uma array is applied only together with umaPoint; if umaPoint is null, an
        // umaPointArray in params is ignored, and a null array is passed on as null.
        params.umaPoint?.let { uma ->
            val umaP = params.umaPointArray
            setting.setUmaPoint(uma, umaP?.toTypedArray())
        }
        params.sameScoreRank?.let(setting::setSameScoreRank)
        params.validBetting?.let { setting.validBetting = it }
        params.startChipNum?.let { setting.startChipNum = it }
        params.chipRate?.let { setting.chipRate = it }
        params.pointRate?.let { setting.pointRate = it }
        params.validHakoshitaReach?.let { setting.validHakoshitaReach = it }
        params.validOyaNagare?.let(setting::setOyaNagare)
        params.multiRonHonbaPayee?.let(setting::setMultiRonHonbaPayee)
        params.ryukyokuHonbaPayee?.let(setting::setRyukyokuHonbaProcess)
        params.chipUnit?.let(setting::setChipUnit)
        params.waremeMultiple?.let { setting.waremeMultiple = it }
        params.tsumozonType?.let(setting::setTsumozonType)
        params.reachGet?.let(setting::setReachGet)

        // The preference is written back before the commit, and the copy of the setting is taken
        // after it.
        it.insertOrUpdate(pref)
        it.commitTransaction()

        val s = it.copy(setting)
        safeClose(it, sharedRealm)
        return@realmUseTransaction Resource.Success(s)
    }

    /**
     * Sets the purchase flag that matches the item; any item not listed changes no flag and still
     * returns Success.
     */
    override suspend fun purchase(item: PurchasableItem): Resource<PurchasableItem> = realmUseTransaction {
        it.beginTransaction()
        val status = it.where(PreferenceObject::class.java)
            .findFirst()
            .let { obj -> obj ?: PreferenceObject() }
            .inAppStatus!!
        when(item) {
            PurchasableItem.AD_DELETE -> status.adDeleteIsPurchased = true
            PurchasableItem.BETTING -> status.bettingIsPurchased = true
            PurchasableItem.ALL_IN_PACK -> status.isEverPremium = true
            PurchasableItem.DICE -> status.diceIsPurchased = true
            PurchasableItem.ANALYTICS -> status.dataAnalyticsIsPurchased = true
            else -> Unit
        }
        it.commitTransaction()
        Resource.Success(item)
    }

    /**
     * Clears all five purchase flags that purchase can set.
     */
    override suspend fun resetAllPurchase() {
        realmUseTransaction{
            it.beginTransaction()
            val status = it.where(PreferenceObject::class.java)
                .findFirst()
                .let { obj -> obj ?: PreferenceObject() }
                .inAppStatus!!
            status.isEverPremium = false
            status.diceIsPurchased = false
            status.dataAnalyticsIsPurchased = false
            status.adDeleteIsPurchased = false
            status.bettingIsPurchased = false
            it.commitTransaction()
        }
    }

    /**
     * Overwrites every rule field of target with the values of setting, for example to load a
     * saved rule into the live one.
     */
    fun load(target: GameSettingObject, setting: GameSettingObject, is4Mah: Boolean) {
        target.gameLengthId = setting.gameLengthId
        target.startScore = setting.startScore
        target.returnScore = setting.returnScore
        target.honbaScore = setting.honbaScore
        target.notenScore = setting.notenScore
        target.validHakoshitaEnd = setting.validHakoshitaEnd
        target.hakoshitaBonusPoint = setting.hakoshitaBonusPoint
        target.validNishi = setting.validNishi
        target.nishiThreshold = setting.nishiThreshold
        target.yakitoriUnitId = setting.yakitoriUnitId
        target.yakitoriPayeeId = setting.yakitoriPayeeId
        target.yakitoriScore = setting.yakitoriScore
        target.scoreRoundingId = setting.scoreRoundingId
        // The uma array is read for the given mode, GameMode.FOUR or GameMode.THREE, and set
        // together with the UmaPoint decoded from setting.umaPointId.
        target.setUmaPoint(UmaPoint.fromId(setting.umaPointId), setting.getUmaPointArray(if (is4Mah) GameMode.FOUR else GameMode.THREE))
        target.sameScoreRankId = setting.sameScoreRankId
        target.umaPointId = setting.umaPointId
        target.validBetting = setting.validBetting
        target.startChipNum = setting.startChipNum
        target.chipRate = setting.chipRate
        target.pointRate = setting.pointRate
        target.validHakoshitaReach = setting.validHakoshitaReach
        target.validOyaNagareId = setting.validOyaNagareId
        target.multiRonHonbaPayeeId = setting.multiRonHonbaPayeeId
        target.ryukyokuHonbaProcessId = setting.ryukyokuHonbaProcessId
        target.chipUnitId = setting.chipUnitId
        target.waremeMultiple = setting.waremeMultiple
        target.tsumozonTypeId = setting.tsumozonTypeId
        target.reachGetId = setting.reachGetId
    }
}
