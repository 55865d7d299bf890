/*
 * Animates a view's height from startHeight to startHeight plus addHeight by rewriting its layout
 * height on each frame.
 */
package milafen.hakka.calculator1.mahjong.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAnimation(private val view: View, private val addHeight: Int, private val startHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Height changes linearly with interpolatedTime: start 100, add 50, at 0.5 gives 125.
        val newHeight = (startHeight + addHeight * interpolatedTime)
        view.layoutParams.height = newHeight.toInt()
        // Without a new layout pass, the changed height would not show.
        view.requestLayout()
    }
}
