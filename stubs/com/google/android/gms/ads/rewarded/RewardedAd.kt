// Plain stand-in for Google Mobile Ads' rewarded ad (com.google.android.gms.ads.rewarded, not
// served): a load always fails with "no fill", so no instance ever exists. See ../MobileAds.kt.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class RewardedAd {

    abstract val adUnitId: String

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            loadCallback.reportNoFill()
        }
    }
}
