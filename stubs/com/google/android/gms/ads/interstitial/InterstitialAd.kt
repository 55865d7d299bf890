// Plain stand-in for Google Mobile Ads' interstitial ad (com.google.android.gms.ads.interstitial,
// not served): a load always fails with "no fill", so no instance ever exists. See ../MobileAds.kt.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest

abstract class InterstitialAd {

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            loadCallback.reportNoFill()
        }
    }
}
