/*
 * Holds one player's winning-hand result within a kyoku as a Realm record: style, han, fu, score,
 * honba and kyotaku points, a parent flag, and optional pao and hoju links. Enum-backed values are
 * stored as raw strings or ints and mapped back through the accessor methods. Moshi reads the
 * snake_case keys named in the @Json annotations. The record crosses Android components as a
 * Parcelable: writeToParcel and the nested Creator must keep the same field order. The companion
 * factories build records from a Hora entity.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.myEnum.Fu
import milafen.hakka.calculator1.mahjong.myEnum.Han
import milafen.hakka.calculator1.mahjong.myEnum.HoraStyle

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm uses to create instances.
 */
open class HoraObject(
    open var kyoku: KyokuObject? = null,
    open var game: GameObject? = null,
    open var player: RealmPlayer? = null,
    @Json(name = "player_name")
    open var playerName: String = "",
    @Json(name = "hora_style")
    open var horaStyle: String = HoraStyle.TSUMO.realmId,
    @Json(name = "han_str")
    open var hanStr: String = Han.HAN1.realmId,
    @Json(name = "fu_int")
    open var fuInt: Int = Fu.FU30.value,
    open var score: Int = 0,
    @Json(name = "honba_score")
    open var honbaScore: Int = 0,
    @Json(name = "kyotaku_score")
    open var kyotakuScore: Int = 0,
    @Json(name = "is_parent")
    open var isParent: Boolean = false,
    open var pao: PaoObject? = null,
    open var hoju: HojuObject? = null,
    @PrimaryKey
    open var id: String = UUID.randomUUID().toString(),
) : RealmObject(), Parcelable {

    /**
     * Computed on each read from the stored horaStyle string rather than kept as a field.
     */
    val type get() = HoraStyle.fromId(id = horaStyle)

    /**
     * Maps the stored int back to a Fu on every call.
     */
    fun getFu() = Fu.fromValue(fuInt)

    fun getHan() = Han.fromRealmId(hanStr)

    /**
     * isTsumo and isRon both return false when the stored style is neither TSUMO nor RON.
     */
    fun isTsumo(): Boolean {
        return type == HoraStyle.TSUMO
    }

    fun isRon(): Boolean {
        return type == HoraStyle.RON
    }

    /**
     * Returns null when either player or kyoku is unset; otherwise it looks up the kyoku's state
     * by the player's id.
     */
    fun state() = player?.let { player ->
        kyoku?.state(playerId = player.id)
    }

    fun status() = player?.let { player ->
        kyoku?.state(playerId = player.id)?.status
    }

    /**
     * Fields are written positionally, and Creator reads them back in exactly this order. A
     * reordered or added field must change both places, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(kyoku, flags)
        parcel.writeParcelable(game, flags)
        parcel.writeParcelable(player, flags)
        parcel.writeString(playerName)
        parcel.writeString(horaStyle)
        parcel.writeString(hanStr)
        parcel.writeInt(fuInt)
        parcel.writeInt(score)
        parcel.writeInt(honbaScore)
        parcel.writeInt(kyotakuScore)
        // Stored as 1 or 0, and Creator treats any nonzero value as true.
        parcel.writeInt(if (isParent) 1 else 0)
        parcel.writeParcelable(pao, flags)
        parcel.writeParcelable(hoju, flags)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HoraObject> {
        override fun createFromParcel(parcel: Parcel): HoraObject {
            // The !! on each readString throws if a null string was written, though these fields
            // are non-null here.
            return HoraObject(
                parcel.readParcelable(HoraObject::class.java.classLoader),
                parcel.readParcelable(HoraObject::class.java.classLoader),
                parcel.readParcelable(HoraObject::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readParcelable(HoraObject::class.java.classLoader),
                parcel.readParcelable(HoraObject::class.java.classLoader),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HoraObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HoraObject> = Creator()

        /**
         * A null han falls back to HAN1 and a null fu to FU30. The hora.hora!! throws when the
         * nested hora is absent. hoju stays null for this style.
         */
        fun newTsumoInstance(
            kyoku: KyokuObject,
            game: GameObject,
            horaP: RealmPlayer,
            pao: PaoObject?,
            hora: Hora,
            rawScore: Int,
        ) = HoraObject(
            kyoku = kyoku,
            game = game,
            player = horaP,
            playerName = horaP.name,
            horaStyle = hora.style.realmId,
            hanStr = hora.han?.realmId ?: Han.HAN1.realmId,
            fuInt = hora.fu?.value ?: Fu.FU30.value,
            score = rawScore,
            honbaScore = hora.honbaScore,
            kyotakuScore = hora.kyotakuScore,
            isParent = hora.hora!!.isParent,
            pao = pao,
        )

        /**
         * Same mapping as newTsumoInstance, but it also links the required hoju record.
         */
        fun newRonInstance(
            kyoku: KyokuObject,
            game: GameObject,
            horaP: RealmPlayer,
            pao: PaoObject?,
            hora: Hora,
            hoju: HojuObject,
            rawScore: Int,
        ) = HoraObject(
            kyoku = kyoku,
            game = game,
            player = horaP,
            playerName = horaP.name,
            horaStyle = hora.style.realmId,
            hanStr = hora.han?.realmId ?: Han.HAN1.realmId,
            fuInt = hora.fu?.value ?: Fu.FU30.value,
            score = rawScore,
            honbaScore = hora.honbaScore,
            kyotakuScore = hora.kyotakuScore,
            isParent = hora.hora!!.isParent,
            pao = pao,
            hoju = hoju,
        )
    }
}
