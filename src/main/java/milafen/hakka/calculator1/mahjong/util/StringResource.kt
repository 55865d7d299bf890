package milafen.hakka.calculator1.mahjong.util

import android.content.Context

/**
 * Text resolved on demand from a Context, so holders need no Context themselves.
 */
interface StringResource {
    fun getString(context: Context): String
}
