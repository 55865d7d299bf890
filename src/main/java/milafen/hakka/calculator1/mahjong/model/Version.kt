/*
 * Exposes the app version string and an integer form of it.
 */
package milafen.hakka.calculator1.mahjong.model

import milafen.hakka.calculator1.mahjong.extension.toInt

object Version {

    val versionOfInt: Int
        get() {
            val v: Int = version.toInt(exceptSeparatorOf = ".")
            // Values below 1000 are multiplied by 10, so 532 becomes 5320.
            return if (v < 1000) {
                v * 10
            } else {
                v
            }
        }

    val version: String
        get() {
            return "5.3.20"
        }
}
