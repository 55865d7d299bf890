/*
 * Holds one player's figures for a finished game, and carries them between Android components as a
 * Parcelable. newInstance seeds name, score and chip from a Player at a given rank and sets every
 * derived point and money field to zero; those fields are mutable so that other code can set them
 * later. writeToParcel and CREATOR must handle the same fields in the same order.
 */
package milafen.hakka.calculator1.mahjong.entity

import android.os.Parcel
import android.os.Parcelable

data class GameResult(
    var name: String,
    var rank: Int,
    var score: Int,
    var chip: Int,
    var umaPoint: Double,
    var okaPoint: Double,
    var money: Int,
    var hakoshitaBonus: Double,
    var scorePoint: Double,
    var chipPoint: Double,
    var totalPoint: Double,
) : Parcelable {
    companion object {
        /**
         * Only name, score and chip are copied from the player, so the rank must come from the
         * caller.
         */
        fun newInstance(player: Player, rank: Int): GameResult = GameResult(
            player.name,
            rank,
            player.score,
            player.chip,
            0.0,
            0.0,
            0,
            0.0,
            0.0,
            0.0,
            0.0
        )
        
        @JvmField
        val CREATOR: Parcelable.Creator<GameResult> = object : Parcelable.Creator<GameResult> {
            // Reads the fields in the exact order writeToParcel writes them; the !! throws if the
            // first string slot holds null.
            override fun createFromParcel(parcel: Parcel): GameResult =
                GameResult(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            
            override fun newArray(size: Int): Array<GameResult?> =
                arrayOfNulls(size)
        }
    }
    
    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int =
        0
    
    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel, or
     * every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(rank)
        parcel.writeInt(score)
        parcel.writeInt(chip)
        parcel.writeDouble(umaPoint)
        parcel.writeDouble(okaPoint)
        parcel.writeInt(money)
        parcel.writeDouble(hakoshitaBonus)
        parcel.writeDouble(scorePoint)
        parcel.writeDouble(chipPoint)
        parcel.writeDouble(totalPoint)
    }
}
