/*
 * Holds the reply received after games are stored online: send time, returned sendId, game count
 * and a four-player flag, kept in Realm under a random UUID key. The list helpers turn these
 * values into StringResource lines for a send history screen. listSaveLimit shows the date from
 * savedLimitDay only while isSaveDateValid finds that limit still ahead of now, and shows a fixed
 * message otherwise. Fields are parceled in declaration order and read back by Creator in the same
 * order.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.time.LocalDateTime
import java.util.Date
import java.util.UUID

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.SymbolType
import milafen.hakka.calculator1.mahjong.extension.add
import milafen.hakka.calculator1.mahjong.extension.getLocalDateTime
import milafen.hakka.calculator1.mahjong.extension.print
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * オンラインにデータを保管した時に返ってくる情報保管用クラス
 *
 */
open class RealmSendRecord(
    sendDate: Date = Date(),
    sendId: String = "",
    sendGameCount: Int = 0,
    is4Mah: Boolean = true,
    id: String = UUID.randomUUID().toString()
): RealmObject(), Parcelable {

    var sendDate: Date = sendDate

    var sendId: String = sendId

    var sendGameCount: Int = sendGameCount

    var is4Mah: Boolean = is4Mah

    @PrimaryKey
    var id: String = id

    /**
     * 保管日有効一判定
     */
    fun isSaveDateValid(): Boolean {
        //作成から12時間を保管期限とする
        val limit = savedLimitDay()
        //現在時刻
        val now = LocalDateTime.now()

        // isAfter is strict, so a limit equal to the current time already counts as expired.
        return limit.isAfter(now)
    }

    fun savedLimitDay(): LocalDateTime {
        // The limit is computed from sendDate on every call and is not stored, so changing
        // sendDate also moves the limit.
        return sendDate.getLocalDateTime().add(hours = 12, minutes = 0)
    }

    fun listId(): StringResource = ResStringResource.create(R.string.send_hist_id, sendId)

    fun listSendDate(): StringResource = ResStringResource.create(R.string.send_hist_send_date, sendDate.getLocalDateTime().print(SymbolType.YMDHM))

    fun listSaveLimit(): StringResource = when {
        // An expired record shows this message with no date argument.
        !isSaveDateValid() -> ResStringResource(R.string.send_hist_save_limit_in_valid)
        else -> ResStringResource.create(R.string.send_hist_save_limit, savedLimitDay().print(SymbolType.YMDHM))
    }

    fun listGameCount(): StringResource = ResStringResource.create(R.string.send_hist_game_count, sendGameCount)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Date is written as a Serializable, so createFromParcel has to cast readSerializable back
        // to Date.
        parcel.writeSerializable(sendDate)
        parcel.writeString(sendId)
        parcel.writeInt(sendGameCount)
        parcel.writeInt(if(is4Mah) 1 else 0)
        parcel.writeString(id)
    }

    class Creator: Parcelable.Creator<RealmSendRecord> {
        override fun createFromParcel(p: Parcel): RealmSendRecord {
            val record = RealmSendRecord(
                p.readSerializable() as Date,
                p.readString()!!,
                p.readInt(),
                p.readInt() != 0,
                p.readString()!!
            )
            return record
        }

        override fun newArray(size: Int): Array<RealmSendRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealmSendRecord> = Creator()
    }
}
