/*
 * Builds a RealmList from a plain list, and writes or reads a nullable RealmList to a Parcel. The
 * parcel holds a presence flag, then the size, then each element as a Parcelable, so readRealmList
 * must read in the same order that writeRealmList writes.
 */
package milafen.hakka.calculator1.mahjong.extension

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject

fun <T> RealmList<T>.fromList(of: List<T>): RealmList<T> {
    val realmList = RealmList<T>()
    of.forEach { realmList.add(it) }
    return realmList
}

fun <T> Parcel.readRealmList(clazz: Class<T>): RealmList<T>? where T : RealmObject, T : Parcelable =
        if (readInt() > 0) {
            val list = RealmList<T>()
            repeat(readInt()) {
                list.add(readParcelable(clazz.classLoader))
            }
            list
        } else null

fun <T> Parcel.writeRealmList(realmList: RealmList<T>?) where T : RealmObject, T : Parcelable {
    // A flag of 0 marks null and 1 marks a list, so readRealmList returns null after reading 0 and
    // otherwise reads the size next.
    writeInt(if (realmList == null) 0 else 1)
    if (realmList != null) {
        writeInt(realmList.size)
        realmList.forEach { writeParcelable(it, 0) }
    }
}
