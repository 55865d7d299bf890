/*
 * Plays short sound clips by creating a new MediaPlayer on each call and releasing it when
 * playback ends. The enum maps each effect to its raw resource.
 */
package milafen.hakka.calculator1.mahjong.model

import android.content.Context
import android.media.MediaPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.R

@Singleton
class SoundEffectManager @Inject constructor(@ApplicationContext private val context: Context) {

    fun play(sound: SoundEffect) {
        // Players are never reused, so overlapping calls play at the same time. The completion
        // listener is what frees each player.
        MediaPlayer.create(context, sound.soundId).apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    enum class SoundEffect {
        REACH,
        REACH_VOICE,
        FURO,
        CANCEL,
        DICE_ROLL,
        DRUM;

        val soundId: Int
            get() {
                return when (this) {
                    REACH -> R.raw.reach
                    REACH_VOICE -> R.raw.reach_voice
                    FURO -> R.raw.pon
                    CANCEL -> R.raw.cancel
                    DICE_ROLL -> R.raw.dice_roll
                    DRUM -> R.raw.dodon
                }
            }
    }

}
