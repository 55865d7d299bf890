// Plain stand-in for the i-mobile ad SDK's listener (jp.co.imobile.sdkads.android, not served).
// See ImobileSdkAd.kt: no ad is delivered, so it is never called.
package jp.co.imobile.sdkads.android

abstract class ImobileSdkAdListener {

    open fun onAdCloseCompleted() {
    }
}
