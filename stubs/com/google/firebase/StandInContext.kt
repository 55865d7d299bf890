// Helper for the Firebase stand-ins in this folder (storage, remote config): the app's Context,
// which the real libraries take from their FirebaseApp.
package com.google.firebase

import android.content.Context

/**
 * The default FirebaseApp's context when one was initialized; without a Firebase project
 * (FirebaseApp.initializeApp found no options) the running Application.
 */
internal fun standInAppContext(): Context = try {
    FirebaseApp.getInstance().applicationContext
} catch (e: IllegalStateException) {
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
