/*
 * Prints any value to standard output in debug builds only, as a plain function or as an extension
 * on any nullable value.
 */
package milafen.hakka.calculator1.mahjong.util

import milafen.hakka.calculator1.mahjong.BuildConfig

fun debugPrint(value: Any?) {
    if (BuildConfig.DEBUG)
        println(value)
}

@JvmName("debugPrintOf") fun Any?.debugPrint() = debugPrint(this)
