/*
 * Keeps the review-dialog flag as a Boolean in the private ParamsPreference file, and reads it as
 * true while unset. The setter saves asynchronously through apply. A JvmName getter exposes the
 * same value to Java callers under a distinct name.
 */
package milafen.hakka.calculator1.mahjong.extension

import android.content.Context
import android.content.SharedPreferences

private const val ParamsPreference = "ParamsPreference"

private fun Context.prefs(): SharedPreferences = getSharedPreferences(ParamsPreference, Context.MODE_PRIVATE)

var Context.shouldShowReviewDialog: Boolean
    get() = prefs().getBoolean(SharedPreferenceParams.SHOULD_SHOW_REVIEW_DIALOG, true)
    set(flag) {
        prefs().edit().putBoolean(SharedPreferenceParams.SHOULD_SHOW_REVIEW_DIALOG, flag).apply()
    }

@JvmName("shouldShowReviewDialogOf") fun Context.getShouldShowReviewDialog(): Boolean = shouldShowReviewDialog
