/*
 * Stores one player's status within a kyoku as a Realm record that can also be passed as a
 * Parcelable. newInstance copies a Player's name, flags, score, chip and seat wind into a record
 * linked to its kyoku, game and RealmPlayer. writeToParcel and CREATOR move the same fields in one
 * fixed order. The derived getters compute seat wind, parent status and reach/furo status from the
 * stored fields. Others use the linked kyoku to find this player's state, horas, hojus and paos.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.PlayerStatus

open class StateObject(
  var kyoku:KyokuObject? = null,
  var player:RealmPlayer? = null,

  @Json(name = "player_name")
  var playerName:String = "",
  var game:GameObject? = null,
  @Json(name = "is_tenpai")
  var isTenpai:Boolean = false,
  @Json(name = "is_yakitori")
  var isYakitori:Boolean = false,
  @Json(name = "is_reach")
  var isReach:Boolean = false,
  @Json(name = "is_huro")
  var isHuro:Boolean = false,
  var score:Int = 0,
  var chip:Int = 0,
  @Json(name = "direction")
  var directionId:String = "",
  @Json(name = "is_wareme")
  var isWareme:Boolean = false,
  @PrimaryKey
  var id:String = UUID.randomUUID().toString()
):RealmObject(), Parcelable {

  companion object {
    fun newInstance(
      realmPlayer: RealmPlayer, kyoku: KyokuObject, game: GameObject, player: Player): StateObject {
      // The seat wind is stored as its realmStr string, which the direction getter later turns
      // back into a Direction. The default constructor argument gives each new record a fresh UUID
      // primary key.
      val state = StateObject(
        kyoku = kyoku,
        player = realmPlayer,
        playerName = player.name,
        game = game,
        isTenpai = player.isTenpai,
        isYakitori = player.isYakitori,
        isReach = player.isReach,
        isHuro = player.isFuro,
        score = player.score,
        chip = player.chip,
        directionId = player.jikaze.realmStr,
        isWareme = player.isWareme
      )
      return state
    }

    @JvmField
    val CREATOR: Parcelable.Creator<StateObject> = object : Parcelable.Creator<StateObject> {
      override fun createFromParcel(parcel: Parcel): StateObject {
        // Fields must be read in exactly the order writeToParcel writes them. Booleans travel as
        // ints, where any nonzero value means true. A null string for playerName, directionId or
        // id throws here because of the !! assertions.
        return StateObject(
          kyoku = parcel.readParcelable(StateObject::class.java.classLoader),
          player = parcel.readParcelable(StateObject::class.java.classLoader),
          playerName = parcel.readString()!!,
          game = parcel.readParcelable(StateObject::class.java.classLoader),
          isTenpai = parcel.readInt() != 0,
          isYakitori = parcel.readInt() != 0,
          isReach = parcel.readInt() != 0,
          isHuro = parcel.readInt() != 0,
          score = parcel.readInt(),
          chip = parcel.readInt(),
          directionId = parcel.readString()!!,
          isWareme = parcel.readInt() != 0,
          id = parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<StateObject?> {
        return arrayOfNulls(size)
      }
    }
  }

  val direction:Direction
    get() = try {
      Direction.fromRealmId(directionId)
    } catch (e:Exception) {
      Direction.EAST
    }

  val isParent:Boolean
    get() = direction == Direction.EAST

  /**
   * Compares the player link, score, seat wind, chip, and the reach, tenpai and wareme flags. It
   * ignores playerName, isYakitori, isHuro, kyoku, game and id, so two records from different
   * kyokus can count as equal.
   */
  fun isEqual(to:StateObject):Boolean {
    return (
            player == to.player
              && score == to.score
              && directionId == to.directionId
              && chip == to.chip
              && isReach == to.isReach
              && isTenpai == to.isTenpai
              && isWareme == to.isWareme
    )
  }

  val status:PlayerStatus
  get() = when {
    isReach -> {
      PlayerStatus.REACH
    }
    isHuro -> {
      PlayerStatus.FURO
    }
    else -> {
      PlayerStatus.DAMA
    }
  }

  val state:StateObject?
    get() :StateObject? {
      val player = player ?: return null
      return kyoku?.state(player.id)
    }

  val horas:List<HoraObject>?
    get() :List<HoraObject>? {
      val player = player ?: return null
      return kyoku?.horaList?.filter { it.player == player }
    }

  val hojus:List<HojuObject>?
    get() :List<HojuObject>? {
      val player = player ?: return null
      return kyoku?.hojuList?.filter { it.player == player }
    }

  val paos:List<PaoObject>?
    get() :List<PaoObject>? {
      val player = player ?: return null
      return kyoku?.paoList?.filter { it.player == player }
    }

  // True when there is no kyoku or the kyoku is already fixed
  val isLostKyoku: Boolean
    get() {
      val kyoku = kyoku ?: return true
      return kyoku.isFixedKyoku
    }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * This write order defines the parcel layout that CREATOR reads back. Any new field must go at
   * the same position in both places.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(kyoku, flags)
    parcel.writeParcelable(player, flags)
    parcel.writeString(playerName)
    parcel.writeParcelable(game, flags)
    parcel.writeInt(if (isTenpai) 1 else 0)
    parcel.writeInt(if (isYakitori) 1 else 0)
    parcel.writeInt(if (isReach) 1 else 0)
    parcel.writeInt(if (isHuro) 1 else 0)
    parcel.writeInt(score)
    parcel.writeInt(chip)
    parcel.writeString(directionId)
    parcel.writeInt(if (isWareme) 1 else 0)
    parcel.writeString(id)
  }
}
