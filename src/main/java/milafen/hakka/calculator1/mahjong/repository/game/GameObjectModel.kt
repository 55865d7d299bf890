/*
 * Holds one game record together with its players, kyoku models and result, state, hora, hoju,
 * chombo and pao lists, so that the whole set can travel as one Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and the Creator in the companion
 * object connects the constructor to the Android framework. Equality and hashing look only at id.
 * createEmptyInstance builds a placeholder whose lists are empty rather than null.
 */
package milafen.hakka.calculator1.mahjong.repository.game

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameType
import milafen.hakka.calculator1.mahjong.realm.ChomboObject
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.PaoObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.realm.StateObject

/**
 * Because equals and hashCode are overridden below, the data-class equality over all properties
 * does not apply, but the generated copy and componentN functions still cover every property.
 */
data class GameObjectModel(
    var gameObject: GameObject,
    var id: String,
    var startDate: Date,
    var endDate: Date,
    var is4Mah: Boolean,
    var startScore: Int,
    var startChip: Int,
    var appVersion: Int,
    var setting: GameSettingObject,
    var type: GameType,
    var participants: List<RealmPlayer>,
    var kyokuList: List<KyokuObjectModel>?,
    var resultList: List<ResultObject>?,
    var stateList: List<StateObject>?,
    var horaList: List<HoraObject>?,
    var hojuList: List<HojuObject>?,
    var chomboList: List<ChomboObject>?,
    var paoList: List<PaoObject>?
) :Parcelable{

    // Optional lists are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GameObjectModel::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(GameObjectModel::class.java.classLoader)!!,
        GameType.valueOf(parcel.readString()!!),
        mutableListOf<RealmPlayer>().apply {
            // Participants carry no presence flag, so this list is never null. For two players the
            // parcel holds the int 2 and then two parcelables, read in that order.
            val size = parcel.readInt()
            repeat(size) {
                // A null entry is skipped rather than added, so the list can end up shorter than
                // size. The loop still runs size times, which keeps later reads lined up with what
                // was written.
                val player:RealmPlayer? = parcel.readParcelable(GameObjectModel::class.java.classLoader)
                player?.let { add(it) }
            }
        },
        if (parcel.readInt() != 0) {
            // With flag 1 and a size of 3, three elements are read here. With flag 0 nothing more
            // is read for this list.
            mutableListOf<KyokuObjectModel>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    val model:KyokuObjectModel? = parcel.readParcelable(GameObjectModel::class.java.classLoader)
                    model?.let { add(it) }
                }
            }
        } else {
            // A list written as empty comes back as flag 1 and size 0, giving an empty list, so
            // null and empty survive the round trip as different values.
            null
        },
        if (parcel.readInt() != 0) {
            mutableListOf<ResultObject>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    val model:ResultObject? = parcel.readParcelable(GameObjectModel::class.java.classLoader)
                    model?.let { add(it) }
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            mutableListOf<StateObject>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    val model:StateObject? = parcel.readParcelable(GameObjectModel::class.java.classLoader)
                    model?.let { add(it) }
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            mutableListOf<HoraObject>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    val model:HoraObject? = parcel.readParcelable(GameObjectModel::class.java.classLoader)
                    model?.let { add(it) }
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            mutableListOf<HojuObject>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    val model:HojuObject? = parcel.readParcelable(GameObjectModel::class.java.classLoader)
                    model?.let { add(it) }
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            mutableListOf<ChomboObject>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    val model:ChomboObject? = parcel.readParcelable(GameObjectModel::class.java.classLoader)
                    model?.let { add(it) }
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // paoList is the last field written, so this is the last read. Any new field must be
            // added at the same position here and in writeToParcel.
            mutableListOf<PaoObject>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    val model:PaoObject? = parcel.readParcelable(GameObjectModel::class.java.classLoader)
                    model?.let { add(it) }
                }
            }
        } else {
            null
        }
    )

    /**
     * Only id is compared, and the other object may be another model or a raw GameObject. A model
     * can therefore equal a GameObject with the same id even if every other field differs.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GameObjectModel) {
            return this.id == other.id
        }
        if (other is GameObject) {
            return this.id == other.id
        }
        return false
    }

    /**
     * Derived from id alone to match equals, so models with the same id fall into one set or map
     * entry.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the contract with the Parcel constructor above, so any field that is
     * written must be read back at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(gameObject, flags)
        parcel.writeString(id)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (is4Mah) 1 else 0)
        parcel.writeInt(startScore)
        parcel.writeInt(startChip)
        parcel.writeInt(appVersion)
        parcel.writeParcelable(setting, flags)
        // Stored by constant name and read back with valueOf, so the name must still exist in
        // GameType or reading throws IllegalArgumentException.
        parcel.writeString(type.name)
        // The count goes first so that the reader knows how many parcelables follow.
        parcel.writeInt(participants.size)
        participants.forEach {
            parcel.writeParcelable(it, flags)
        }
        if (kyokuList != null) {
            parcel.writeInt(1)
            // The !! is needed because kyokuList is a mutable var property, which Kotlin will not
            // smart-cast after the null check.
            parcel.writeInt(kyokuList!!.size)
            kyokuList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }else {
            parcel.writeInt(0)
        }
        if (resultList != null) {
            parcel.writeInt(1)
            parcel.writeInt(resultList!!.size)
            resultList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }else{
            parcel.writeInt(0)
        }
        if (stateList != null) {
            parcel.writeInt(1)
            parcel.writeInt(stateList!!.size)
            stateList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }else{
            parcel.writeInt(0)
        }
        if (horaList != null) {
            parcel.writeInt(1)
            parcel.writeInt(horaList!!.size)
            horaList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }else{
            parcel.writeInt(0)
        }

        if (hojuList != null) {
            parcel.writeInt(1)
            parcel.writeInt(hojuList!!.size)
            hojuList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }else{
            parcel.writeInt(0)
        }

        if (chomboList != null) {
            parcel.writeInt(1)
            parcel.writeInt(chomboList!!.size)
            chomboList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }else{
            parcel.writeInt(0)
        }

        if (paoList != null) {
            parcel.writeInt(1)
            parcel.writeInt(paoList!!.size)
            paoList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }else{
            parcel.writeInt(0)
        }

    }

    /**
     * Rebuilds a model through the Parcel constructor. newArray only allocates an array of nulls
     * of the requested size.
     */
    class Creator : Parcelable.Creator<GameObjectModel> {

        override fun createFromParcel(parcel: Parcel): GameObjectModel {
            return GameObjectModel(parcel)
        }

        override fun newArray(size: Int): Array<GameObjectModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GameObjectModel> = Creator()

        /**
         * Every instance made here has the same id, so under the id-only equals they all compare
         * equal to one another.
         */
        fun createEmptyInstance(): GameObjectModel {
            // Both dates are set to the time of the call. The lists are empty rather than null, so
            // each of them parcels as flag 1 and size 0.
            return GameObjectModel(
                gameObject = GameObject(),
                id = "",
                startDate = Date(),
                endDate = Date(),
                is4Mah = true,
                startScore = 0,
                startChip = 0,
                appVersion = 0,
                setting = GameSettingObject(),
                type = GameType.NORMAL_GAME,
                participants = listOf(),
                kyokuList = listOf(),
                resultList = listOf(),
                stateList = listOf(),
                horaList = listOf(),
                hojuList = listOf(),
                chomboList = listOf(),
                paoList = listOf()
            )
        }
    }

}
