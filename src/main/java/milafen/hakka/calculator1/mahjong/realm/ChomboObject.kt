/*
 * Records one chombo penalty as a Realm row that Moshi can also map to JSON under snake_case keys
 * and that can be passed in a Parcel. newInstance fills the links to the game, round and payer, a
 * copy of the payer's name and the penalty type's realmId, and getChomboType turns that stored id
 * back into a ChomboType. writeToParcel and Creator.createFromParcel must handle the seven fields
 * in the same order: game, payer, payerName, kyoku, typeId, chomboPayScore, id.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChomboType

open class ChomboObject(

    var game: GameObject? = null,

    var payer: RealmPlayer? = null,

    @Json(name = "payer_name") var payerName: String = "",

    var kyoku: KyokuObject? = null,

    @Json(name = "chombo_type_id") var typeId: String = ChomboType.MANGAN.realmId,

    @Json(name = "chombo_pay_score") var chomboPayScore: Int = 0,

    @PrimaryKey var id: String = UUID.randomUUID().toString()

) : RealmObject() , Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChomboObject> = Creator()

        fun newInstance(game: GameObject, kyoku: KyokuObject, payer: RealmPlayer, type: ChomboType, score: Int): ChomboObject
        {

            return ChomboObject(

                game = game,

                kyoku = kyoku,

                payer = payer,

                payerName = payer.name,

                typeId = type.realmId,

                chomboPayScore = score

            )

        }

    }

    class Creator : Parcelable.Creator<ChomboObject> {

        override fun createFromParcel(parcel: Parcel): ChomboObject {

            with(parcel) {

                // Each readString()!! throws if that slot holds a null string; writeToParcel
                // writes only non-null String fields there, so a parcel it produced reads back
                // without error.
                return ChomboObject(

                    game = readParcelable(ChomboObject::class.java.classLoader),

                    payer = readParcelable(ChomboObject::class.java.classLoader),

                    payerName = readString()!!,

                    kyoku = readParcelable(ChomboObject::class.java.classLoader),

                    typeId = readString()!!,

                    chomboPayScore = readInt(),

                    id = readString()!!

                )

            }

        }

        override fun newArray(size: Int): Array<ChomboObject?> = arrayOfNulls(size )

    }

    /**
     * Nothing is cached: each call converts typeId through ChomboType.fromId, and an object built
     * without a type holds MANGAN's realmId by default.
     */
    fun getChomboType(): ChomboType

    { return ChomboType.fromId( typeId ) }

    override fun describeContents(): Int
    { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int)
    {

        out.apply {

            writeParcelable(game, flags)

            writeParcelable(payer, flags)

            writeString(payerName)

            writeParcelable(kyoku, flags)

            writeString(typeId)

            writeInt(chomboPayScore)

            writeString(id)

        }

    }

}
