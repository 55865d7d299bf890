/*
 * Models one kyoku of a game as a Realm object that also converts to Moshi JSON and Android
 * Parcels. Direction and kyoku type are stored as string ids, and their getters turn those ids
 * into enums. Realm fills the state, hora, hoju, chombo and pao lists from objects whose kyoku
 * field points back here. newInstance builds a kyoku with a fresh UUID. writeToParcel and Creator
 * must write and read the fields in the same order.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.UUID

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType
import milafen.hakka.calculator1.mahjong.util.FormatStringResource
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

open class KyokuObject(
    var game: GameObject? = null,
    @Json(name = "direction") var directionId: String = Direction.EAST.realmStr,
    var kyoku: Int = 0,
    var honba: Int = 0,
    var bakyou: Int = 0,
    var index: Int = 0,
    @Json(name = "kyoku_type_id") var kyokuTypeId: String = KyokuType.HORA.id,
    @Json(name = "is_fixed_kyoku") var isFixedKyoku: Boolean = false,
    @PrimaryKey var id: String = UUID.randomUUID().toString()
): RealmObject(), Parcelable {
    /**
     * Recomputed from directionId on every read, so to change it, set directionId.
     */
    val direction: Direction
        get() = Direction.fromRealmId(directionId)

    /**
     * Realm fills this with each StateObject whose kyoku field links to this object. It stays null
     * on an unmanaged instance, and JSON skips it.
     */
    @Json(ignore = true)
    @LinkingObjects("kyoku")
    val stateList: RealmResults<StateObject>? = null

    /**
     * Uses the same backlink pattern for HoraObject, and hojuList, chomboList and paoList below
     * follow it as well.
     */
    @Json(ignore = true)
    @LinkingObjects("kyoku")
    val horaList: RealmResults<HoraObject>? = null

    @Json(ignore = true)
    @LinkingObjects("kyoku")
    val hojuList: RealmResults<HojuObject>? = null

    @Json(ignore = true)
    @LinkingObjects("kyoku")
    val chomboList: RealmResults<ChomboObject>? = null

    @Json(ignore = true)
    @LinkingObjects("kyoku")
    val paoList: RealmResults<PaoObject>? = null

    // Computed from kyokuTypeId, so it is neither stored nor written to JSON.
    @Json(ignore = true)
    var type: KyokuType
        get() = KyokuType.fromRealmId(kyokuTypeId)
        set(value) {
            this.kyokuTypeId = value.id
        }

    /**
     * Returns a resource to be formatted later rather than a String, joining the direction text
     * with the kyoku and honba unit strings; kyoku 2 and honba 1 fill those two formats with 2 and
     * 1.
     */
    fun printInfo(): StringResource {
        return FormatStringResource.create(
            "%s%s%s",
            direction.text,
            ResStringResource.create(R.string.kyoku_with_unit, kyoku),
            ResStringResource.create(R.string.honba_with_unit, honba)
        )
    }

    /**
     * Builds debug text: id abc, index 3, kyoku 2 and honba 1 give "id: abc: index: 3 2局 1本場".
     */
    fun printStr(): String {
        return "id: ${id}: index: ${index} ${kyoku}局 ${honba}本場"
    }

    /**
     * Returns the first match, or null when no state matches or stateList is null on an unmanaged
     * object.
     */
    fun state(playerId: String): StateObject? {
        return stateList
            ?.firstOrNull { it.player?.id == playerId }
    }

    /**
     * Keeps the order of stateList, not of playerIds, and a state with a null player never matches
     * because the list holds no nulls.
     */
    fun states(playerIds: List<String>): List<StateObject> {
        return stateList
            ?.filter { playerIds.contains(it.player?.id) } ?: emptyList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match createFromParcel exactly, and writing game as a Parcelable
        // requires GameObject to implement Parcelable.
        parcel.writeParcelable(game, flags)
        parcel.writeString(directionId)
        parcel.writeInt(kyoku)
        parcel.writeInt(honba)
        parcel.writeInt(bakyou)
        parcel.writeInt(index)
        parcel.writeString(kyokuTypeId)
        // The Boolean is written as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isFixedKyoku) 1 else 0)
        parcel.writeString(id)
    }

    class Creator : Parcelable.Creator<KyokuObject> {
        override fun createFromParcel(parcel: Parcel): KyokuObject {
            // The !! reads rely on writeToParcel having stored the non-null string fields.
            return KyokuObject(
                game = parcel.readParcelable(KyokuObject::class.java.classLoader),
                directionId = parcel.readString()!!,
                kyoku = parcel.readInt(),
                honba = parcel.readInt(),
                bakyou = parcel.readInt(),
                index = parcel.readInt(),
                kyokuTypeId = parcel.readString()!!,
                isFixedKyoku = parcel.readInt() != 0,
                id = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KyokuObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KyokuObject> = Creator()

        fun newInstance(
            game: GameObject,
            direction: Direction,
            kyoku: Int,
            honba: Int,
            bakyou: Int,
            index: Int
        ): KyokuObject {
            // Leaves kyokuTypeId at HORA, isFixedKyoku at false, and id as a fresh UUID.
            return KyokuObject(
                game = game,
                directionId = direction.realmStr,
                kyoku = kyoku,
                honba = honba,
                bakyou = bakyou,
                index = index
            )
        }
    }
}
