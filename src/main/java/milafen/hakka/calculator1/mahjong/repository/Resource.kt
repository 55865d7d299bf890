/*
 * Wraps an optional value in one of three states: success, in progress, or failure carrying a
 * StringResourceException.
 */
package milafen.hakka.calculator1.mahjong.repository

sealed class Resource<out T> {

    data class Success<out T : Any?>(val data: T? = null) : Resource<T>()

    data class Failure<out T : Any?>(val data: T? = null, val exception: StringResourceException) : Resource<T>()

    data class Progress<out T : Any?>(val data: T? = null) : Resource<T>()
}
