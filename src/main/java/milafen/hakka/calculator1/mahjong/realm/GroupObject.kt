/*
 * Stores a named group of players as a Realm object keyed by a random UUID string, and makes it
 * Parcelable so it can be passed between Android components; Moshi JSON uses the key name for the
 * group name.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID
import milafen.hakka.calculator1.mahjong.extension.RealmPlayerRealmListParceler

open class GroupObject(
        @Json(name = "name")
        var groupName: String = "",
        var players: RealmList<RealmPlayer> = RealmList(),
        @PrimaryKey
        var id: String = UUID.randomUUID().toString()
) : RealmObject(), Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them: name, players, id. A null
     * string becomes empty, and a null player list throws at the !! assertion.
     */
    @Suppress("ProtectedInFinal", "Unused", "SpellCheckingInspection")
    protected constructor(src: Parcel): this(
            groupName = src.readString() ?: "",
            players = RealmPlayerRealmListParceler.create(src)!!,
            id = src.readString() ?: ""
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(groupName).also {
        with(RealmPlayerRealmListParceler) {
                players.write(dest, flags)
        }
    }.also {
        dest.writeString(id)
    }

    companion object {
        /**
         * Android uses this to rebuild instances from a Parcel.
         */
        @JvmField
        @Suppress("unused", "SpellCheckingInspection")
        val CREATOR = object : Parcelable.Creator<GroupObject> {
            override fun createFromParcel(parcel: Parcel): GroupObject = GroupObject(parcel)
            override fun newArray(size: Int): Array<out GroupObject?> = arrayOfNulls(size)
        }
    }

}
