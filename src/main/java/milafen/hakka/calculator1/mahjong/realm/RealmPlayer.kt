/*
 * A player stored in Realm by name and by a string primary key that defaults to a random UUID. The
 * @LinkingObjects fields are backlinks that Realm fills, on managed objects only, with the game,
 * hoju, hora, result, state, pao, chombo and group records whose named field points at this
 * player. Only name and id are parceled, in that order, so a player rebuilt by Creator is a new
 * unmanaged object whose backlinks stay null.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.UUID

/**
 * プレイヤー情報保存クラス
 *
 */
open class RealmPlayer(
    /** プレイヤー名 */
    name: String = "",
    /** プレイヤーID */
    id: String = UUID.randomUUID().toString()
) : RealmObject(), Parcelable {

    /** 名前 */
    var name: String = name

    /** ID */
    @PrimaryKey
    var id: String = id


    //Realmで相互参照を作るためのメンバ
    @LinkingObjects("participants")
    val games: RealmResults<GameObject>? = null
    @LinkingObjects("player")
    val hojus: RealmResults<HojuObject>? = null
    @LinkingObjects("player")
    val horas: RealmResults<HoraObject>? = null
    @LinkingObjects("player")
    val results: RealmResults<ResultObject>? = null
    @LinkingObjects("player")
    val states: RealmResults<StateObject>? = null
    @LinkingObjects("player")
    val paos: RealmResults<PaoObject>? = null
    /**
     * Here the linked field is named payer rather than player as in the backlinks above, and the
     * string must match the field name in ChomboObject.
     */
    @LinkingObjects("payer")
    val chombos: RealmResults<ChomboObject>? = null
    @LinkingObjects("players")
    val groups: RealmResults<GroupObject>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
    }

    class Creator : Parcelable.Creator<RealmPlayer> {
        override fun createFromParcel(parcel: Parcel): RealmPlayer {
            return RealmPlayer(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RealmPlayer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealmPlayer> = Creator()
    }
}
