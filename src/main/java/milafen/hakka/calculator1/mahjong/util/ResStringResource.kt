/*
 * Holds an Android string resource id and optional parameters, and resolves them to text once a
 * Context is supplied.
 */
package milafen.hakka.calculator1.mahjong.util

import android.content.Context

data class ResStringResource(private val resId: Int?, private val params: List<Any> = listOf()) : StringResource {
    /**
     * A null resId gives an empty string, and with no parameters the resource text is returned
     * unformatted; StringResource parameters are resolved first.
     */
    override fun getString(context: Context) =
        if (resId == null) "" else if (params.isEmpty()) context.getString(resId) else context.getString(resId, *params.map { if (it is StringResource) it.getString(context) else it }.toTypedArray())

    companion object {
        fun create(resId: Int?, vararg params: Any) = ResStringResource(resId, listOf(*params))
    }
}
