package milafen.hakka.calculator1.mahjong.util

import android.content.Context
import java.io.Serializable

/**
 * Text resolved on demand from a Context, so holders need no Context themselves. Serializable, so a
 * dialog keeps it in its arguments when the system recreates it.
 */
interface StringResource : Serializable {
    fun getString(context: Context): String
}
