/*
 * Stores one game's setup and seating as a Realm row, with Moshi JSON keys and Parcelable support.
 * newInstance records the start time and the current app version, and takes the start score and
 * chip count from the given setting. Chombo, hoju, hora, kyoku, pao, result and state records
 * point back to a game through their game field, and here they appear as read-only linking
 * queries. writeToParcel and Creator must keep the same field order, with participants written and
 * read last through RealmPlayerRealmListParceler.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date
import java.util.UUID

import milafen.hakka.calculator1.mahjong.extension.RealmPlayerRealmListParceler
import milafen.hakka.calculator1.mahjong.model.Version
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameType

open class GameObject(

    @PrimaryKey var id: String = UUID.randomUUID().toString(),

    @Json(name = "start_date") var startDate: Date = Date(),

    @Json(name = "end_date") var endDate: Date = Date(),

    @Json(name = "is_4_mah") var is4Mah: Boolean = true,

    @Json(name = "start_score") var startScore: Int = 25000,

    @Json(name = "start_chip") var startChip: Int = 20,

    @Json(name = "app_version") var appVersion: Int = 100,

    var setting: GameSettingObject? = null,

    @Json(name = "type_string") var typeId: String = GameType.NORMAL_GAME.id,

    var participants: RealmList<RealmPlayer> = RealmList()

) : RealmObject(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GameObject> = Creator()

        /**
         * endDate is not passed, so it defaults to its own Date() taken at construction, within
         * milliseconds of startDate. playerNum comes from is4Mah alone, not from players.size.
         */
        fun newInstance(players: RealmList<RealmPlayer>, is4Mah: Boolean, type: GameType, setting: GameSettingObject): GameObject {

            return GameObject(

                startDate = Date(),

                is4Mah = is4Mah,

                startScore = setting.startScore,

                startChip = setting.startChipNum,

                appVersion = Version.versionOfInt,

                typeId = type.id,

                setting = GameSettingObject.getCopy(setting),

                participants = players

            )

        }

    }

    class Creator : Parcelable.Creator<GameObject> {

        override fun createFromParcel(parcel: Parcel): GameObject {

            with(parcel) {

                return GameObject(

                    id = readString()!!,

                    startDate = readSerializable() as Date,

                    endDate = readSerializable() as Date,

                    is4Mah = 0 != readInt(),

                    startScore = readInt(),

                    startChip = readInt(),

                    appVersion = readInt(),

                    setting = readParcelable(GameObject::class.java.classLoader),

                    typeId = readString()!!,

                    participants = RealmPlayerRealmListParceler.create(this)!!

                )

            }

        }

        override fun newArray(size: Int): Array<GameObject?> = arrayOfNulls(size)

    }

    /**
     * These back-links are filled from each record's game field only on an object Realm manages.
     * They keep their null initializer otherwise, and they are never written to the parcel.
     */
    @LinkingObjects("game") val chomboList: RealmResults<ChomboObject>? = null

    @LinkingObjects("game") val hojuList: RealmResults<HojuObject>? = null

    @LinkingObjects("game") val horaList: RealmResults<HoraObject>? = null

    @LinkingObjects("game") val kyokuList: RealmResults<KyokuObject>? = null

    @LinkingObjects("game") val paoList: RealmResults<PaoObject>? = null

    @LinkingObjects("game") val resultList: RealmResults<ResultObject>? = null

    @LinkingObjects("game") val stateList: RealmResults<StateObject>? = null

    val playerNum get() = if ( is4Mah ) 4 else 3

    val gameType: GameType get() = GameType.fromId(typeId)

    fun setGameType(of: GameType) { typeId = of.id }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.apply {

            writeString(id)

            // Both dates use writeSerializable to match the readSerializable() as Date casts in
            // Creator.
            writeSerializable(startDate)

            writeSerializable(endDate)

            writeInt( if ( is4Mah ) 1 else 0 )

            writeInt(startScore)

            writeInt(startChip)

            writeInt(appVersion)

            writeParcelable(setting, flags)

            writeString(typeId)

            // This must be written last because Creator reads participants last through
            // RealmPlayerRealmListParceler.create. Moving it would shift every read after it.
            with(RealmPlayerRealmListParceler) { participants.write(dest, flags) }

        }

    }

}
