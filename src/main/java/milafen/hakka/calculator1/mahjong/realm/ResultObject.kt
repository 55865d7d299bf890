/*
 * Stores one player's outcome of a finished game as a Realm record linked to its player and game
 * records, holding the raw score, the point breakdown (score points, uma, oka, tobi bonus, chip
 * points), the total and the money. create fills it from the player's table state, the calculated
 * GameResult and the game settings, and toGameResult copies the figures back out. The chip unit
 * and starting direction are saved as an id string and an order number and rebuilt on each read.
 * writeToParcel and Creator must keep one shared field order so the record can pass between
 * Android components.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

import milafen.hakka.calculator1.mahjong.entity.GameResult
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChipUnit

/**
 * Game の結果用データ
 */
open class ResultObject(
    /** ID：基本 UUID と同じにする */
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    /** Player データーとのつながり */
    var player: RealmPlayer? = null,
    @Json(name = "player_name")
    var playerName: String = "",
    /** Game データーとのつながり  */
    var game: GameObject? = null,
    @Json(name = "raw_score")
    var rawScore: Int = 0,
    //// 以下、得点計算系の項目 //////
    /** 収支ポイント  */
    var point: Double = 0.0,
    /** 実際にもらう金額  */
    @Json(name = "got_money")
    var gotMoney: Int = 0,
    /** ランキング  */
    var rank: Int = 0,
    /** 獲得チップ枚数  */
    var chip: Int = 0,
    /** チップ分のポイント  */
    @Json(name = "chip_point")
    var chipPoint: Double = 0.0,
    /** チップ単位文字列  */
    @Json(name = "chip_unit_str")
    var chipUnitStr: String = ChipUnit.NONE.id,
    /** やきとりを受けているかどうか  */
    @Json(name = "is_yakitori")
    var isYakitori: Boolean = false,
    /** オカのポイント */
    var oka: Double = 0.0,
    /** とび賞ボーナスポイント  */
    @Json(name = "tobi_bonas")
    var tobiBonus: Double = 0.0,
    /** 素点のポイント  */
    @Json(name = "score_point")
    var scorePoint: Double = 0.0,
    /** ウマのポイント  */
    var uma: Double = 0.0,
    @Json(name = "start_direction_order")
    var startDirectionOrder: Int = Direction.EAST.order
) : RealmObject(), Parcelable {

    /**
     * Rebuilt from chipUnitStr on every read and never stored apart from it, so a unit is changed
     * by setting chipUnitStr.
     */
    val chipUnit: ChipUnit
        get() = ChipUnit.fromId(chipUnitStr)

    /**
     * Rebuilt from startDirectionOrder on every read, so the Int field is the only stored form.
     */
    val startDirection: Direction
        get() = Direction.fromOrder(startDirectionOrder)

    /**
     * Passes the fields to GameResult by position, so this argument order must match that
     * constructor. id, the player and game links, the chip unit, the yakitori flag and the start
     * direction are not carried over.
     */
    fun toGameResult(): GameResult {
        return GameResult(
            playerName,
            rank,
            rawScore,
            chip,
            uma,
            oka,
            gotMoney,
            tobiBonus,
            scorePoint,
            chipPoint,
            point
        )
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 17 values in the constructor's parameter order. createFromParcel reads them back in
     * that same order, so adding or reordering a field means changing both places together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(player, flags)
        out.writeString(playerName)
        out.writeParcelable(game, flags)
        out.writeInt(rawScore)
        out.writeDouble(point)
        out.writeInt(gotMoney)
        out.writeInt(rank)
        out.writeInt(chip)
        out.writeDouble(chipPoint)
        out.writeString(chipUnitStr)
        // The Boolean goes out as 1 or 0 and comes back true for any non-zero Int.
        out.writeInt(if(isYakitori) 1 else 0)
        out.writeDouble(oka)
        out.writeDouble(tobiBonus)
        out.writeDouble(scorePoint)
        out.writeDouble(uma)
        out.writeInt(startDirectionOrder)
    }

    class Creator : Parcelable.Creator<ResultObject> {
        override fun createFromParcel(parcel: Parcel): ResultObject {
            // The three Strings are read with !!, so a null string in the parcel throws here.
            // player and game may come back null.
            return ResultObject(parcel.readString()!!,
                parcel.readParcelable(ResultObject::class.java.classLoader),
                parcel.readString()!!,
                parcel.readParcelable(ResultObject::class.java.classLoader),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ResultObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Takes the raw score, chip count, yakitori flag and start direction from Player, the
         * computed points, money and rank from GameResult, and the chip unit from the current
         * settings. tobiBonus is filled from hakoshitaBonus. id gets a new random UUID from its
         * default.
         */
        fun create(realmPlayer: RealmPlayer, game: GameObject, player: Player, result: GameResult, settingObject: GameSettingObject) : ResultObject {
            return ResultObject(
                playerName = realmPlayer.name,
                player = realmPlayer,
                game = game,
                rawScore = player.score,
                point = result.totalPoint,
                gotMoney = result.money,
                rank = result.rank,
                chip = player.chip,
                chipPoint = result.chipPoint,
                chipUnitStr = settingObject.chipUnit.id,
                isYakitori = player.isYakitori,
                oka = result.okaPoint,
                tobiBonus = result.hakoshitaBonus,
                scorePoint = result.scorePoint,
                uma = result.umaPoint,
                startDirectionOrder = player.startDirection.order
            )
        }

        @JvmField val CREATOR: Parcelable.Creator<ResultObject> = Creator()
    }
}
