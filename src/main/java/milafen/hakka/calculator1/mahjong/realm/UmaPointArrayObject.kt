/*
 * Holds the uma points for up to four finishing places as a Realm record that can also be passed
 * as a Parcelable. setPoints spreads an array over top, second, third and forth by index.
 * getPoints reads the values back as three or four entries, depending on the player count.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class UmaPointArrayObject(
  @PrimaryKey
  var id:String = UUID.randomUUID().toString(),
  var top:Int = 0,
  var second:Int = 0,
  var third:Int = 0,
  var forth:Int = 0
):RealmObject(), Parcelable {

  fun setPoints(of:Array<Int>) {
    // Indices beyond 3 are ignored, and a shorter array leaves the later places unchanged; for
    // example, [20, 10] sets only top and second.
    of.forEachIndexed { index, item ->
      when (index) {
        0 -> top = item
        1 -> second = item
        2 -> third = item
        3 -> forth = item
      }
    }
  }

  fun getPoints(numOfPlayer:Int):Array<Int> {
    // Only a count of exactly 3 gives three entries; any other count, such as 2 or 5, gives all
    // four.
    return if (numOfPlayer == 3) {
      arrayOf(top, second, third)
    } else {
      arrayOf(top, second, third, forth)
    }
  }

  companion object {
    /**
     * Each call creates a new, unmanaged record with a fresh UUID id.
     */
    fun fromArray(of:Array<Int>):UmaPointArrayObject {
      val uma = UmaPointArrayObject()
      uma.setPoints(of = of)
      return uma
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UmaPointArrayObject> = object : Parcelable.Creator<UmaPointArrayObject> {
      override fun createFromParcel(parcel: Parcel): UmaPointArrayObject {
        // Reads in the order writeToParcel writes: the id first, then the four points.
        return UmaPointArrayObject(
          id = parcel.readString()!!,
          top = parcel.readInt(),
          second = parcel.readInt(),
          third = parcel.readInt(),
          forth = parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<UmaPointArrayObject?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeInt(top)
    parcel.writeInt(second)
    parcel.writeInt(third)
    parcel.writeInt(forth)
  }
}
