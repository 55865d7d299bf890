/*
 * Image view that plays a dice roll, made of two animations running side by side. One is a
 * one-second hop up and down. The other is a quick rotation that flips to a random face on each
 * repeat and settles on the chosen face when it ends. rollDice starts both and records the result
 * at once. The two animations share a counter, and whichever ends last clears the rolling flag
 * that blocks new rolls.
 */
package milafen.hakka.calculator1.mahjong.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView

import milafen.hakka.calculator1.mahjong.R

class Dice(context: Context, attrs: AttributeSet?, defStyleAttr: Int): AppCompatImageView(context, attrs, defStyleAttr) {

    private var isRolling = false

    private var runningAnimations = 0

    var value: Int = 1
        set(value) { field = value }
        get() = field

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * While a roll is running, the call is ignored and returns that roll's value rather than the
     * new target. The default target is a random face from 1 to 6.
     */
    fun rollDice(to: Int = listOf(1, 2, 3, 4, 5, 6).random()): Int {
        if (isRolling) return value
        isRolling = true
        // Counts the move set and the rotation, whose end listeners each decrement it.
        runningAnimations = 2

        val ratateAnimation = rotateAnimation(to)
        val moveAnimation = moveAnimation()
        moveAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                if (--runningAnimations == 0) isRolling = false
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

        })
        moveAnimation.start()
        ratateAnimation.start()
        // Set before the animations finish, so value already holds the result while the faces are
        // still flickering.
        value = to

        return value
    }

    private fun rotateAnimation(to: Int) : ObjectAnimator {
       return ObjectAnimator.ofFloat(this, "rotation", 45f).also {
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // Shows a random face on each repeat; only the end handler fixes the final
                    // face.
                    val drawable = listOf(1, 2, 3, 4, 5, 6).random()
                    setImageResource(diceImg(drawable))
                }

                override fun onAnimationEnd(animation: Animator) {
                    setImageResource(diceImg(to))

                    // 96 runs of 10 ms end after about 960 ms, about 40 ms before the 1000 ms move
                    // ends, so the flag is cleared only once both have ended.
                    if (--runningAnimations == 0) isRolling = false
                    // Puts the view back upright, since each run turns it toward 45 degrees.
                    rotation = 0f
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

            })
        }.apply {
            duration = 10L
            // Each of the 95 repeats fires onAnimationRepeat, giving 95 random face swaps before
            // the end handler runs.
            repeatCount = 95
        }
    }

    /**
     * Lifts the view 400 pixels and drops it back, 500 ms each in sequence, and the set's
     * interpolator eases both moves.
     */
    private fun moveAnimation() : AnimatorSet {
        val up = ObjectAnimator.ofFloat(this, "translationY", -400f).also {
            it.duration = 500L
            it.repeatCount = 0
        }
        val down = ObjectAnimator.ofFloat(this, "translationY", 0f).also {
            it.duration = 500L
            it.repeatCount = 0
        }

        return AnimatorSet().also {
            it.playSequentially(listOf<Animator>(up, down))
            it.interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * Maps a face number to its drawable; any number outside 1 to 6 shows the face-1 image.
     */
    private fun diceImg(value: Int) : Int {
        return when(value) {
            1 -> R.drawable.ic_dice_value_1
            2 -> R.drawable.ic_dice_value_2
            3 -> R.drawable.ic_dice_value_3
            4 -> R.drawable.ic_dice_value_4
            5 -> R.drawable.ic_dice_value_5
            6 -> R.drawable.ic_dice_value_6
            else -> R.drawable.ic_dice_value_1
        }
    }

}
