// Plain stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads,
// not served): no full-screen ad is ever shown, so it is never called. See MobileAds.kt.
package com.google.android.gms.ads

abstract class FullScreenContentCallback
