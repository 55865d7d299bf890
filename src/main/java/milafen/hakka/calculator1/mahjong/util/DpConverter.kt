/*
 * Converts between dp and pixels using the display density of the Context's resources.
 */
package milafen.hakka.calculator1.mahjong.util

import android.content.Context

class DpConverter {
    companion object {
        /**
         * Adds 0.5 before truncating so the result rounds to nearest: 3dp at density 1.5 gives
         * 4.5, then 5.0, so 5px.
         */
        fun pxFromDp(dp: Float, context: Context): Int =
            (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        fun dpFromPx(px: Float, context: Context): Float =
            (px / context.resources.displayMetrics.density)
    }
}
