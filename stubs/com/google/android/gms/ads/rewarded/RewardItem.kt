// Plain stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.rewarded, not
// served). See ../MobileAds.kt.
package com.google.android.gms.ads.rewarded

interface RewardItem
