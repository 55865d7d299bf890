/*
 * Signed integer text, with JVM-named wrappers for Java callers; zero shows as "+0".
 */
package milafen.hakka.calculator1.mahjong.extension

val Int.plusMinusText get(): String = if (this >= 0) "+$this" else "$this"

@JvmName("toPlusMinusText") fun Int.getPlusMinusText(): String = plusMinusText
@JvmName("plusMinusTextOf") fun getPlusMinusText(value: Int): String = value.plusMinusText
