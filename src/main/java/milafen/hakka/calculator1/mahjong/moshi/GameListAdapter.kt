/*
 * Reads a JSON object and keeps only its participants array, as a RealmList of RealmPlayer. Each
 * element is decoded by a Kotlin-reflection Moshi built for the call, and every other key is
 * skipped. Writing emits the list as a bare array rather than the wrapping object.
 */
package milafen.hakka.calculator1.mahjong.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.realm.RealmList

import milafen.hakka.calculator1.mahjong.realm.RealmPlayer

class GameListAdapter {
    @FromJson
    fun fromJson(json: JsonReader): RealmList<RealmPlayer>? {
        json.beginObject()
        val moshiU = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Stays null when the object has no participants key.
        var result: RealmList<RealmPlayer>? = null
        while (json.hasNext()) {
            when (json.nextName()) {
                "participants" -> {
                    json.beginArray()
                    result = RealmList<RealmPlayer>().apply {
                        val realmPlayerAdapter = moshiU.adapter(RealmPlayer::class.java)
                        while (json.hasNext()) {
                            add(realmPlayerAdapter.fromJson(json))
                        }
                    }.also {
                        json.endArray()
                    }
                }
                else -> json.skipValue()
            }
        }
        json.endObject()
        return result
    }

    @ToJson
    fun toJson(value: RealmList<RealmPlayer>): List<RealmPlayer> {
        // Copying into a plain List lets Moshi's own list adapter write it.
        return value.map { it }
    }
}
