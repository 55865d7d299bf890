// Plain stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads, not served).
// See MobileAds.kt.
package com.google.android.gms.ads

class LoadAdError internal constructor(val code: Int, val message: String) {

    override fun toString() = "LoadAdError(code=$code, message=$message)"
}
