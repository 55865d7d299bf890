/*
 * Records one hoju event as a Realm object: the player, a copy of their name, the kyoku and game
 * it belongs to, its score and its honba score. The hora back-link finds the other side of the
 * event, and every state lookup goes through KyokuObject.state with a player id. The Parcelable
 * members write and read the fields in one fixed order.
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
import milafen.hakka.calculator1.mahjong.myEnum.PlayerStatus

open class HojuObject(

        // 放銃したプレイヤー
        var player: RealmPlayer? = null,

        // 放銃したプレイヤーの名前
        @Json(name = "player_name")
        var playerName: String = "",

        var kyoku: KyokuObject? = null,

        // 放銃時の点数状況
        var game: GameObject? = null,

        // 放銃の点数
        var score: Int = 0,

        // 本場の点数
        @Json(name = "honba_score")
        var honbaScore: Int = 0,

        // 放銃のID
        @PrimaryKey
        var id: String = UUID.randomUUID().toString()

): RealmObject(), Parcelable {

    /**
     * Realm fills this from HoraObject rows whose hoju field points here, only on managed objects;
     * on an unmanaged instance it stays null and the competitor lookups return null.
     */
    @LinkingObjects("hoju")
    @Suppress("unused")
    val hora: RealmResults<HoraObject>? = null

    /**
     * Returns null if player or kyoku is unset; otherwise returns whatever kyoku.state gives for
     * this player's id.
     */
    fun state(): StateObject? {
        val player = this@HojuObject.player ?: return null

        var state: StateObject? = null

        this@HojuObject.kyoku?.also {
            state = it.state(player.id)
        }

        return state
    }

    fun status(): PlayerStatus? {
        val player = this@HojuObject.player ?: return null

        var status: PlayerStatus? = null

        this@HojuObject.kyoku?.also {
            it.state(player.id)?.also { state ->
                status = state.status
            }
        }

        return status
    }

    /**
     * Uses only the first linked hora's player, so any further hora rows are ignored; a null
     * anywhere in the chain gives null.
     */
    fun competitorState(): StateObject? {
        return this@HojuObject.hora?.firstOrNull()?.player?.id?.let { competitorId ->
            this@HojuObject.kyoku?.state(competitorId)
        }
    }

    fun competitorStatus(): PlayerStatus? {
        return this@HojuObject.competitorState()?.status
    }

    /**
     * The read order must match writeToParcel exactly; null strings come back as empty strings.
     */
    @Suppress("ProtectedInFinal", "Unused", "SpellCheckingInspection")
    protected constructor(src: Parcel): this(
            player = src.readParcelable<RealmPlayer>(HojuObject::class.java.classLoader) as RealmPlayer?,
            playerName = src.readString() ?: "",
            kyoku = src.readParcelable<KyokuObject>(HojuObject::class.java.classLoader) as KyokuObject?,
            game = src.readParcelable<GameObject>(HojuObject::class.java.classLoader) as GameObject?,
            score = src.readInt(),
            honbaScore = src.readInt(),
            id = src.readString() ?: ""
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(player, flags)
            .also { dest.writeString(playerName) }
            .also { dest.writeParcelable(kyoku, flags) }
            .also { dest.writeParcelable(game, flags) }
            .also { dest.writeInt(score) }
            .also { dest.writeInt(honbaScore) }
            .also { dest.writeString(id) }

    companion object {
        @JvmField
        @Suppress("unused", "SpellCheckingInspection")
        val CREATOR = object : Parcelable.Creator<HojuObject> {
            override fun createFromParcel(parcel: Parcel): HojuObject = HojuObject(parcel)
            override fun newArray(size: Int): Array<out HojuObject?> = arrayOfNulls(size)
        }

        /**
         * playerName is copied from the player here, so it keeps this value even if the player's
         * name later changes; the id gets a fresh UUID from the default.
         */
        fun newInstance(
                hojuPlayer: RealmPlayer,
                kyokuObject: KyokuObject,
                game: GameObject,
                score: Int,
                honbaScore: Int
        ) = HojuObject(
                player = hojuPlayer,
                playerName = hojuPlayer.name,
                kyoku = kyokuObject,
                game = game,
                score = score,
                honbaScore = honbaScore
        )
    }

}
