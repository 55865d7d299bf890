/*
 * Base exception whose subclasses supply their message as a StringResource.
 */
package milafen.hakka.calculator1.mahjong.repository

import milafen.hakka.calculator1.mahjong.util.StringResource

abstract class StringResourceException : Exception() {
    abstract fun messageResource(): StringResource
}
