// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, not served). There is no
// config server: fetchAndActivate completes with nothing new, and the values are the in-app
// defaults that setDefaultsAsync reads from the given XML resource
// (<defaultsMap><entry><key/><value/></entry>...</defaultsMap>).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.standInAppContext
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    /** Fetch settings only pace fetches from the server, which this stand-in has not. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void> = try {
        val values = HashMap<String, String>()
        val parser = standInAppContext().resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") {
                        key?.let { values[it] = value ?: "" }
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
        }
        parser.close()
        defaults = values
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** Completes with false: no fetched values were activated, the defaults stand. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** The default for [key] as a number; 0.0 when there is none, or it is no number. */
    fun getDouble(key: String): Double = defaults[key]?.trim()?.toDoubleOrNull() ?: 0.0

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
