/*
 * Holds one mahjong seat's changeable state (name, score, seat wind, riichi, call and tenpai
 * flags, chips, bonus state) and passes it between Android components as a Parcelable. A Player is
 * built from a saved StateObject, from a RealmPlayer plus game settings, or by copying another
 * Player, and is then updated in place through changeTo or replace. Identity is realmId alone, so
 * equality and hashing ignore score and flags. writeToParcel and CREATOR must keep the same field
 * order.
 */
package milafen.hakka.calculator1.mahjong.entity

import android.os.Parcel
import android.os.Parcelable

import milafen.hakka.calculator1.mahjong.extension.getPlusMinusText
import milafen.hakka.calculator1.mahjong.myEnum.BonusState
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.realm.StateObject

data class Player constructor(
    var name: String,
    var score: Int,
    var jikaze: Direction,
    var isReach: Boolean = false,
    var isFuro: Boolean = false,
    var isYakitori: Boolean = true,
    var isTenpai: Boolean = false,
    var chip: Int,
    var isWareme: Boolean = false,
    var hakoshitaBonusState: BonusState = BonusState.DEFAULT,
    var realmId: String,
    var startDirection: Direction,
    var diffScore: Int = 0,
    var gameResult: GameResult? = null
    ) : Parcelable {
    companion object {
        /**
         * Restores a seat from a saved state row. The name falls back to the row's stored
         * playerName when no linked player is present, and bonus state, diffScore and gameResult
         * take their defaults.
         */
        fun createFromState(of: StateObject, startDirection: Direction) =
            Player(
                name = of.player?.name ?: of.playerName,
                score = of.score,
                jikaze = of.direction,
                isReach = of.isReach,
                isFuro = of.isHuro,
                isYakitori = of.isYakitori,
                isTenpai = of.isTenpai,
                chip = of.chip,
                isWareme = of.isWareme,
                realmId = of.player?.id ?: "",
                startDirection = startDirection
            )
        /**
         * Reads fields in exactly the order writeToParcel writes them. Booleans come back from
         * ints, where nonzero is true, and enums from their names; gameResult is read only when
         * the flag int before it is nonzero.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<Player> {

            override fun createFromParcel(parcel: Parcel) = Player(
                name = parcel.readString()!!,
                score = parcel.readInt(),
                jikaze = Direction.valueOf(parcel.readString()!!),
                isReach = parcel.readInt() != 0,
                isFuro = parcel.readInt() != 0,
                isYakitori = parcel.readInt() != 0,
                isTenpai = parcel.readInt() != 0,
                chip = parcel.readInt(),
                isWareme = parcel.readInt() != 0,
                hakoshitaBonusState = BonusState.valueOf(parcel.readString()!!),
                realmId = parcel.readString()!!,
                startDirection = Direction.valueOf(parcel.readString()!!),
                diffScore = parcel.readInt(),
                gameResult = if (parcel.readInt() != 0) GameResult.CREATOR.createFromParcel(parcel) else null
            )
            override fun newArray(size: Int): Array<Player?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * A new seat starts with the configured score and chip count, and its current wind equals
         * its starting direction.
         */
        fun newInstance(realmPlayer: RealmPlayer, startDirection: Direction, preference: GameSettingObject) =
            Player(
                name = realmPlayer.name,
                score = preference.startScore,
                jikaze = startDirection,
                chip = preference.startChipNum,
                realmId = realmPlayer.id,
                startDirection = startDirection
            )
        /**
         * Builds a separate Player from another Player's fields; this is not the data class's
         * generated copy().
         */
        fun copy(from: Player) =
            Player(
                name = from.name,
                score = from.score,
                jikaze = from.jikaze,
                isReach = from.isReach,
                isFuro = from.isFuro,
                isYakitori = from.isYakitori,
                isTenpai = from.isTenpai,
                chip = from.chip,
                isWareme = from.isWareme,
                hakoshitaBonusState = from.hakoshitaBonusState,
                realmId = from.realmId,
                startDirection = from.startDirection,
                diffScore = from.diffScore
            )
    }

    //equal は　realmId が一致するかで判定する
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        return (other is Player) && realmId == other.realmId
    }

    /**
     * Hashes realmId only, to match equals, so sets and maps treat two Players with the same
     * realmId as one key even when their scores differ.
     */
    override fun hashCode(): Int = realmId.hashCode()

    /**
     * Only the seat whose current wind is EAST counts as the parent.
     */
    val isParent get() = jikaze == Direction.EAST
    // 名前と realmId だけを差し替える
    fun replace(to: Player) {
        name = to.name
        realmId = to.realmId
    }
    /**
     * In diff mode this shows diffScore through getPlusMinusText; otherwise it shows the plain
     * score, so 25000 becomes "25000".
     */
    fun getScoreText(isDiffMode: Boolean) =
        if(isDiffMode) getPlusMinusText(diffScore) else "$score"
    /**
     * Compares starting directions, not current winds, and is true when this player's start order
     * is greater than the other player's.
     */
    fun isKamityaThan(player: Player) = startDirection.order > player.startDirection.order
    fun isShimotyaThan(player: Player) = startDirection.order < player.startDirection.order
    /**
     * Overwrites every field in place but keeps this object's identity, so existing references see
     * the new values; because realmId changes too, equality and hash then follow the new player.
     */
    fun changeTo(to: Player) {
        isTenpai = to.isTenpai
        hakoshitaBonusState = to.hakoshitaBonusState
        diffScore = to.diffScore
        score = to.score
        chip = to.chip
        isWareme = to.isWareme
        jikaze = to.jikaze
        isYakitori = to.isYakitori
        name = to.name
        realmId = to.realmId
        startDirection = to.startDirection
        isFuro = to.isFuro
        isReach = to.isReach
        gameResult = to.gameResult
    }

    /**
     * super.toString() here is Any's class-and-hash form, not the data class string, and the
     * fields follow it; gameResult is left out.
     */
    fun allParameterString() =
        super.toString() +
                "::id = $realmId, name = $name, score = $score, jikaze = $jikaze, " +
                "isReach = $isReach, isFuro = $isFuro, isYakitori = $isYakitori, " +
                "isTenpai = $isTenpai, chip = $chip, isWareme = $isWareme, " +
                "hakoshitaBonusState = $hakoshitaBonusState, startDir = $startDirection, " +
                "diffScore = $diffScore"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by name and booleans as 1 or 0. gameResult is preceded by a 0 or 1
     * presence flag so the reader knows whether its data follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(score)
        parcel.writeString(jikaze.name)
        parcel.writeInt(if (isReach) 1 else 0)
        parcel.writeInt(if (isFuro) 1 else 0)
        parcel.writeInt(if (isYakitori) 1 else 0)
        parcel.writeInt(if (isTenpai) 1 else 0)
        parcel.writeInt(chip)
        parcel.writeInt(if (isWareme) 1 else 0)
        parcel.writeString(hakoshitaBonusState.name)
        parcel.writeString(realmId)
        parcel.writeString(startDirection.name)
        parcel.writeInt(diffScore)
        if(gameResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameResult!!.writeToParcel(parcel, flags)
        }
    }
}
