/*
 * Moshi adapter that reads and writes a Realm list as a JSON array, handing each element to the
 * adapter for its model type.
 */
package milafen.hakka.calculator1.mahjong.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import io.realm.RealmList
import io.realm.RealmModel

class RealmListJsonAdapter<T : RealmModel>(
    val adapter: JsonAdapter<T>
) : JsonAdapter<RealmList<T>>() {
    override fun fromJson(reader: JsonReader): RealmList<T> {
        val list = RealmList<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            // Elements are read in order and appended, so the list keeps the array's order.
            list.add(adapter.fromJson(reader))
        }
        reader.endArray()
        return list
    }

    override fun toJson(writer: JsonWriter, value: RealmList<T>?) {
        writer.beginArray()
        // Null items keep their place in the array; the previous flag is restored after this call.
        val previousSerializeNulls = writer.serializeNulls
        writer.serializeNulls = true
        value?.forEach { item ->
            adapter.toJson(writer, item)
        }
        writer.endArray()
        writer.serializeNulls = previousSerializeNulls
    }

    companion object {
        /**
         * Matches any RealmList type and fetches the adapter for its element type. It wraps the
         * result in nullSafe so a null list maps to JSON null. Other types get null, so Moshi
         * tries its next factory.
         */
        val FACTORY: Factory = Factory { type, _, moshi ->
            val rawType = Types.getRawType(type)
            if (rawType == RealmList::class.java) {
                val elementType = Types.collectionElementType(type, RealmList::class.java)
                return@Factory RealmListJsonAdapter(
                    moshi.adapter<RealmModel>(
                        elementType,
                    ),
                ).nullSafe()
            }
            return@Factory null
        }
    }
}
