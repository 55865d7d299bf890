/*
 * Casts the Activity's application object to MyApplication for typed access.
 */
package milafen.hakka.calculator1.mahjong.extension

import android.app.Activity

import milafen.hakka.calculator1.mahjong.MyApplication

fun Activity.myApplication(): MyApplication {
    return application as MyApplication
}
