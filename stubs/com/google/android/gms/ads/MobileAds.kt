// Plain stand-in for Google Mobile Ads (com.google.android.gms.ads, not served; ads are not
// rebuilt): no ad service, every ad load answers "no fill" through the app's callbacks.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {

    @JvmStatic
    fun initialize(context: Context) {
    }
}
