// Plain stand-in for Firebase Analytics' Kotlin extension (com.google.firebase.analytics.ktx,
// not served). See ../FirebaseAnalytics.kt.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
