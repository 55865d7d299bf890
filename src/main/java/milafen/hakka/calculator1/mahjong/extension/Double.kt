/*
 * Numeric helpers for Doubles: rounding, signed text, fixed-place formatting that rounds place by
 * place first, and rounding up to powers of ten.
 */
package milafen.hakka.calculator1.mahjong.extension

import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sign

fun Double.rounded(digit: Int): Double {
    val pow = 10.0.pow(digit)
    val value = this * pow
    // Halves round away from zero (四捨五入): 26.5 gives 27, -2.5 gives -3.
    return sign(value) * floor(abs(value) + 0.5) / pow
}

val Double.plusMinusText get(): String = if (this >= 0) "+$this" else "$this"

/**
 * Rounds one place at a time from the value's last decimal down to digit, so 0.0449 to two places
 * is first formatted as 0.045 before the final pass; NaN becomes 0.0.
 */
fun Double.toString(digit: Int): String {
    var value = if (this.isNaN()) 0.0 else this
    for (i in (digit until this.precision).toList().reversed()) {
        value = String.format(Locale.US, "%.${i}f", value).toDouble()
    }
    return String.format("%.${digit}f", value)
}

fun Double.toStringWithPlusMinus(digit: Int): String {
    var value = this
    for (i in (digit until this.precision).toList().reversed()) {
        value = String.format(Locale.US, "%.${i}f", value).toDouble()
    }
    val plusMinus = if (this >= 0) "+" else ""
    return "$plusMinus${String.format("%.${digit}f", value)}"
}

// 前後の0を除いた小数点以下の桁数
val Double.precision: Int
    get() {
        // Zeros are trimmed from both ends, so 0.25 becomes ".25" giving 2, and 3.0 becomes "3."
        // giving 0.
        val text = this.toString().trim { it == '0' }
        val dotIndex = text.indexOf('.')
        if (dotIndex == -1) return 0
        return text.substring(dotIndex + 1).length
    }

/**
 * 1234.0.ceil(2) gives 12.34, ceiling 13, then 1300.
 */
fun Double.ceil(digit: Int): Int {
    val pow = 10.0.pow(digit)
    return (ceil(this / pow) * pow).toInt()
}

fun ceilUnder10(value: Double): Int = ceil(value / 100).toInt() * 100
