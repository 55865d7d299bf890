// Plain stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads, not served): an
// empty view that layouts hold; a load brings no ad. See MobileAds.kt.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun loadAd(adRequest: AdRequest) {
    }

    fun destroy() {
    }
}
