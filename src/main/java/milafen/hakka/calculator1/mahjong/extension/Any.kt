/*
 * Passes any value, including null, to the Event constructor.
 */
package milafen.hakka.calculator1.mahjong.extension

import milafen.hakka.calculator1.mahjong.util.Event

fun <T> T.toEvent() = Event(this)
