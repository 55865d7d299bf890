// Plain stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded, not served).
// See ../MobileAds.kt.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.AdLoadCallback

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
