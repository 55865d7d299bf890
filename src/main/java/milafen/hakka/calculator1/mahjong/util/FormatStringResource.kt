/*
 * Holds a format string and parameters, and turns them into text with String.format once a Context
 * is supplied.
 */
package milafen.hakka.calculator1.mahjong.util

import android.content.Context

data class FormatStringResource(private val format: String, private val params: List<Any>) : StringResource {
    /**
     * StringResource parameters are resolved to text with the same Context before formatting, and
     * other parameters pass through unchanged.
     */
    override fun getString(context: Context) = format.format(*params.map { if (it is StringResource) it.getString(context) else it }.toTypedArray())

    companion object {
        fun create(format: String, vararg params: Any) = FormatStringResource(format, listOf(*params))
    }
}
