// Plain stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads, not served).
// See MobileAds.kt.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
