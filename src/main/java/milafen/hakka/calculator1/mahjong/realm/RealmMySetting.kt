/*
 * A preset of the user's own game settings, stored in Realm under a string primary key that
 * defaults to a random UUID, and passed between Android components as a Parcelable. writeToParcel
 * writes name, rule, the four-player flag and id in that order, and Creator reads them back in the
 * same order, so the two must be changed together.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

/**
 * ユーザーが登録している自分に対してのプリセット設定クラス
 *
 */
open class RealmMySetting(
    name: String = "",
    rule: GameSettingObject? = GameSettingObject(),
    is4Mah: Boolean = true,
    id: String = UUID.randomUUID().toString()
): RealmObject(), Parcelable {

    var name: String = name

    var rule: GameSettingObject? = rule

    var is4Mah: Boolean = is4Mah

    @PrimaryKey
    var id: String = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(rule, flags)
        // The flag travels as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if(is4Mah) 1 else 0)
        parcel.writeString(id)
    }

    class Creator: Parcelable.Creator<RealmMySetting> {
        override fun createFromParcel(parcel: Parcel): RealmMySetting {
            return RealmMySetting(
                parcel.readString()!!,
                parcel.readParcelable(RealmMySetting::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RealmMySetting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealmMySetting> = Creator()
    }
}
