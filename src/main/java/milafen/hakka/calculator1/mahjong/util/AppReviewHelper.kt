/*
 * Asks Google Play for an in-app review when the context's review gate allows it. It first
 * requests review info, then launches the flow on the given activity.
 */
package milafen.hakka.calculator1.mahjong.util

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewManagerFactory
import milafen.hakka.calculator1.mahjong.extension.getShouldShowReviewDialog

object AppReviewHelper {

    fun requestAppReview(context: Context, activity: Activity, completeListener: OnCompleteListener<Void>? = null) {

        if (!context.getShouldShowReviewDialog()) return

        // show it
        val reviewManager = ReviewManagerFactory.create(context)

        val request = reviewManager.requestReviewFlow()
        // If the request fails, nothing launches and completeListener is never called, because it
        // is attached only to the launch flow.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                if (completeListener != null) {
                    flow.addOnCompleteListener(completeListener)
                }
            }
        }
    }
}
