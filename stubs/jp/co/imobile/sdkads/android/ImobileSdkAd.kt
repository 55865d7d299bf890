// Plain stand-in for the i-mobile ad SDK (jp.co.imobile.sdkads.android, not served; ads are not
// rebuilt): spots register and start, but no ad is ever delivered, so nothing shows and no
// listener is called.
package jp.co.imobile.sdkads.android

import android.app.Activity
import android.view.ViewGroup

object ImobileSdkAd {

    @JvmStatic
    fun setTestMode(testMode: Boolean) {
    }

    @JvmStatic
    fun registerSpotInline(activity: Activity, publisherId: String, mediaId: String, spotId: String) {
    }

    @JvmStatic
    fun registerSpotFullScreen(activity: Activity, publisherId: String, mediaId: String, spotId: String) {
    }

    @JvmStatic
    fun start(spotId: String) {
    }

    @JvmStatic
    fun setImobileSdkAdListener(spotId: String, listener: ImobileSdkAdListener) {
    }

    @JvmStatic
    fun showAd(activity: Activity, spotId: String) {
    }

    @JvmStatic
    fun showAd(activity: Activity, spotId: String, adView: ViewGroup?, sizeAdjust: Boolean) {
    }

    @JvmStatic
    fun stopAll() {
    }

    @JvmStatic
    fun activityDestory() {
    }
}
