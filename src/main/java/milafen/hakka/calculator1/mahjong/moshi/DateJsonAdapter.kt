/*
 * Converts java.util.Date to and from a count of seconds, using the reference offset held in the
 * constant below.
 */
package milafen.hakka.calculator1.mahjong.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import java.util.Date

// Dates are stored as seconds relative to 2001-01-01 00:00 UTC.
class DateJsonAdapter {
    companion object {
        private const val diffOf2001To1970 = 978307200000L
    }

    @FromJson
    fun fromJson(json: JsonReader): Date {
        // The value may have a fraction, so "1.5" becomes 1500 ms past the reference instant.
        return json.nextString().toDouble().let {
            Date().apply {
                time = (1000 * it + diffOf2001To1970).toLong()
            }
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: Date?) {
        // A null date is written as the current time, and the integer division drops milliseconds.
        val v = value ?: Date()
        writer.value((v.time / 1000) - diffOf2001To1970 / 1000)
    }
}
