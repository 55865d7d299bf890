/*
 * Holds the preference key names used by the Context preference extensions.
 */
package milafen.hakka.calculator1.mahjong.extension

internal object SharedPreferenceParams {
    const val SHOULD_SHOW_REVIEW_DIALOG = "ShouldShowReviewDialog"
}
