/*
 * Walks up from a view through its ancestors and turns off child clipping on every ViewGroup it
 * meets.
 */
package milafen.hakka.calculator1.mahjong.util

import android.view.View
import android.view.ViewGroup

fun disableClipOnParents(view: View?) {
    if (view == null) return
    if (view is ViewGroup) {
        view.clipChildren = false
    }

    // The walk stops at the first parent that is not a View, such as the view root.
    if (view.parent is View) {
        disableClipOnParents(view.parent as View)
    }
}
