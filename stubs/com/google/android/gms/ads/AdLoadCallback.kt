// Plain stand-in for Google Mobile Ads' load callback base (com.google.android.gms.ads, not
// served). See MobileAds.kt.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

abstract class AdLoadCallback<AdT> {

    open fun onAdLoaded(ad: AdT) {
    }

    open fun onAdFailedToLoad(adError: LoadAdError) {
    }

    /** There is no ad service: the load fails with "no fill", on the main looper. */
    internal fun reportNoFill() {
        Handler(Looper.getMainLooper()).post {
            onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad: this build has no ad service"))
        }
    }
}
