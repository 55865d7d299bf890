/*
 * Persists a pao (包) penalty as a Realm object that can also be parceled and read from JSON: the
 * liable player and their name, the kyoku and game, and the points lost, with player_name and
 * score as the JSON keys. Realm fills horaObj with the HoraObject rows whose pao field points
 * here, and horaObj is left out of the parcel.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcelable

import com.squareup.moshi.Json

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

// region(PaoObject)

// 包
@Parcelize
open class PaoObject(
        // 包したプレイヤー
        var player: RealmPlayer? = null,
        @Json(name = "player_name")
        var playerName: String = "",
        var kyoku: KyokuObject? = null,
        var game: GameObject? = null,
        // 包により失ったポイント
        @Json(name = "score")
        var paidScore: Int = 0,
        @PrimaryKey
        var id: String = UUID.randomUUID().toString()) : RealmObject(), Parcelable {

    // PaoとHoraObjectはinverse relationshipの関係にある
    @IgnoredOnParcel
    @LinkingObjects("pao")
    val horaObj: RealmResults<HoraObject>? = null

    companion object {
        // プレイヤーとのリレーションがあるときはこれを用いる
        fun newInstance(player: RealmPlayer, kyoku: KyokuObject, game: GameObject, paidScore: Int): PaoObject {
            // Copies player.name into playerName so the name is stored next to the link, and id
            // falls back to a new random UUID.
            return PaoObject(player, player.name, kyoku, game, paidScore)
        }
    }
}
// endregion
