// Plain stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial, not served).
// See ../MobileAds.kt.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.AdLoadCallback

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
