/*
 * Wraps a KyokuObject together with its flattened round fields and per-round record lists so the
 * whole round can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must mirror each other exactly. Scalars go in declaration order, enums as
 * their names, the boolean as 1 or 0, and each list as a count followed by its elements. The
 * companion supplies the CREATOR that the framework looks up and a default instance. The state
 * helpers select entries from stateList by player id.
 */
package milafen.hakka.calculator1.mahjong.repository.game

import android.os.Parcel
import android.os.Parcelable
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType
import milafen.hakka.calculator1.mahjong.realm.ChomboObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.PaoObject
import milafen.hakka.calculator1.mahjong.realm.StateObject

data class KyokuObjectModel(
    var kyokuObject: KyokuObject,
    val id: String,
    val gameId: String,
    val direction: Direction,
    val kyoku: Int,
    val honba: Int,
    val bakyou: Int,
    val index: Int,
    val kyokuType: KyokuType,
    val isFixedKyoku: Boolean,
    val stateList: List<StateObject>,
    val horaList: List<HoraObject>,
    val hojuList: List<HojuObject>,
    val paoList: List<PaoObject>,
    val chomboList: List<ChomboObject>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KyokuObjectModel> = Creator()

        /**
         * Builds a default round with a fresh KyokuObject, EAST, all counters at zero, RYUKYOKU,
         * not fixed, and every list empty.
         */
        fun createEmptyInstance(): KyokuObjectModel {
            return KyokuObjectModel(
                KyokuObject(),
                "",
                "",
                Direction.EAST,
                0,
                0,
                0,
                0,
                KyokuType.RYUKYOKU,
                false,
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList()
            )
        }
    }

    /**
     * Returns the first matching state in list order. Entries whose player is null never match, so
     * this yields null both when no state matches and when only player-less states exist.
     */
    fun state(playerId: String): StateObject? {
        return stateList.firstOrNull { state ->
            state.player?.id == playerId
        }
    }

    /**
     * Keeps stateList order and drops states with a null player. Duplicate ids in playerIds do not
     * duplicate the results.
     */
    fun states(playerIds: List<String>): List<StateObject> {
        return stateList.filter { state ->
            playerIds.contains(state.player?.id)
        }
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Each !! throws if a read yields
     * null, and valueOf throws if a stored enum name no longer exists.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(KyokuObjectModel::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Direction.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        KyokuType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        mutableListOf<StateObject>().apply {
            // The count written before each list controls the loop. For example, a stored 2 reads
            // exactly two parcelables before the next list's count.
            val stateListSize = parcel.readInt()
            repeat(stateListSize) {
                add(parcel.readParcelable(KyokuObjectModel::class.java.classLoader)!!)
            }
        },
        mutableListOf<HoraObject>().apply {
            val horaListSize = parcel.readInt()
            repeat(horaListSize) {
                add(parcel.readParcelable(KyokuObjectModel::class.java.classLoader)!!)
            }
        },
        mutableListOf<HojuObject>().apply {
            val hojuListSize = parcel.readInt()
            repeat(hojuListSize) {
                add(parcel.readParcelable(KyokuObjectModel::class.java.classLoader)!!)
            }
        },
        mutableListOf<PaoObject>().apply {
            val paoListSize = parcel.readInt()
            repeat(paoListSize) {
                add(parcel.readParcelable(KyokuObjectModel::class.java.classLoader)!!)
            }
        },
        mutableListOf<ChomboObject>().apply {
            val chomboListSize = parcel.readInt()
            repeat(chomboListSize) {
                add(parcel.readParcelable(KyokuObjectModel::class.java.classLoader)!!)
            }
        }
    ) {
    }

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(kyokuObject, flags)
        parcel.writeString(id)
        parcel.writeString(gameId)
        // Enums are stored by name, so renaming a constant makes previously written parcels fail
        // in valueOf.
        parcel.writeString(direction.name)
        parcel.writeInt(kyoku)
        parcel.writeInt(honba)
        parcel.writeInt(bakyou)
        parcel.writeInt(index)
        parcel.writeString(kyokuType.name)
        // Stored as 1 or 0 and restored with != 0.
        parcel.writeInt(if (isFixedKyoku) 1 else 0)
        // Each count must precede its elements, and the five lists must keep this order for the
        // constructor to read them correctly.
        parcel.writeInt(stateList.size)
        stateList.forEach { state ->
            parcel.writeParcelable(state, flags)
        }
        parcel.writeInt(horaList.size)
        horaList.forEach { hora ->
            parcel.writeParcelable(hora, flags)
        }
        parcel.writeInt(hojuList.size)
        hojuList.forEach { hoju ->
            parcel.writeParcelable(hoju, flags)
        }
        parcel.writeInt(paoList.size)
        paoList.forEach { pao ->
            parcel.writeParcelable(pao, flags)
        }
        parcel.writeInt(chomboList.size)
        chomboList.forEach { chombo ->
            parcel.writeParcelable(chombo, flags)
        }
    }

    class Creator : Parcelable.Creator<KyokuObjectModel> {
        override fun createFromParcel(parcel: Parcel): KyokuObjectModel {
            return KyokuObjectModel(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills in.
         */
        override fun newArray(size: Int): Array<KyokuObjectModel?> {
            return arrayOfNulls(size)
        }
    }
}
