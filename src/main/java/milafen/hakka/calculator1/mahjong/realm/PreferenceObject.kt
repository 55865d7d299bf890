/*
 * Keeps the app's preferences in one Realm object: game settings for four- and three-player play,
 * in-app purchase status, and the seat left empty in three-player games, which is stored as a
 * string id.
 */
package milafen.hakka.calculator1.mahjong.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition

open class PreferenceObject(
        @PrimaryKey
        var id: String = UUID.randomUUID().toString(),
        var fourSetting: GameSettingObject? = GameSettingObject.newOf4Mah,
        var threeSetting: GameSettingObject? = GameSettingObject.newOf3Mah,
        var inAppStatus: InAppPurchaseStatusObject? = InAppPurchaseStatusObject(),
        var threeMahLackPosId: String = SeatPosition.LEFT.realmId
)
    : RealmObject(){

    // 型をセーフにできるのでconvenienceをつける
    var lackPos: SeatPosition
        get() = SeatPosition.fromId(threeMahLackPosId)
        set(of) {
            // Only the string id is persisted, because lackPos has no backing field and converts
            // through SeatPosition.fromId on each read.
            threeMahLackPosId = of.realmId
        }
}
