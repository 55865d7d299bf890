/*
 * Parcelize Parceler for nullable RealmLists of Parcelable Realm objects; implementers supply only
 * clazz, whose class loader rebuilds each element, while writing delegates to writeRealmList.
 */
package milafen.hakka.calculator1.mahjong.extension

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import kotlinx.parcelize.Parceler

interface RealmListParceler<T> : Parceler<RealmList<T>?> where T : RealmObject, T : Parcelable {
    val clazz: Class<T>
    override fun create(parcel: Parcel): RealmList<T>? = parcel.readRealmList(clazz)
    override fun RealmList<T>?.write(parcel: Parcel, flags: Int) {
        parcel.writeRealmList(this)
    }
}
