// Plain stand-in for Firebase Analytics (com.google.firebase.analytics, not served): the app only
// obtains the instance; nothing is collected or sent.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun getInstance(): FirebaseAnalytics = instance
    }
}
