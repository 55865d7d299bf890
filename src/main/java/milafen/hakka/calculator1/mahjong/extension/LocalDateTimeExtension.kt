/*
 * Converts between LocalDateTime and Date through the system default time zone, and adds day,
 * month and year boundaries, field-wise add, minus and set, pattern formatting and an hour-minute
 * difference string. The month and year boundaries are built from set, startOfDay and endOfDay, so
 * changes to those carry into them. Functions tagged @JvmName give Java callers plain static
 * names.
 */
package milafen.hakka.calculator1.mahjong.extension

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import kotlin.math.min

/**
 * Uses the system zone's offset in effect at this local time to turn it into an instant.
 */
val LocalDateTime.date
    get() = Date.from(this.toInstant(ZoneId.systemDefault().rules.getOffset(this)))

@JvmName("toDate") fun LocalDateTime.getDate(): Date = date
@JvmName("dateOf") fun getDate(dateTime: LocalDateTime): Date = dateTime.date

val Date.localDateTime
    get() = LocalDateTime.ofInstant(this.toInstant(), ZoneId.systemDefault())

@JvmName("toLocalDateTime") fun Date.getLocalDateTime(): LocalDateTime = localDateTime
@JvmName("localDateTimeOf") fun getLocalDateTime(date: Date): LocalDateTime = date.localDateTime

val LocalDateTime.startOfDay get() = this.toLocalDate().atStartOfDay()

@JvmName("toStartOfDay") fun LocalDateTime.getStartOfDay(): LocalDateTime = startOfDay

/**
 * LocalTime.MAX is 23:59:59.999999999, the last instant of the date.
 */
val LocalDateTime.endOfDay get() = LocalDateTime.of(this.toLocalDate(), LocalTime.MAX)

@JvmName("toEndOfDay") fun LocalDateTime.getEndOfDay(): LocalDateTime = endOfDay

fun LocalDateTime.add(
    year: Int? = null,
    month: Int? = null,
    dayOfMonth: Int? = null,
    hours: Int? = null,
    minutes: Int? = null,
    second: Int? = null
): LocalDateTime {
    // A null argument falls back to min(field, 0), which is 0 for month, day, hour, minute and
    // second because those fields are never negative, so that step adds nothing. Units apply
    // largest first, so Jan 31 with month = 1 lands on the last day of February.
    return this
        .plusYears((year ?: min(this.year, 0)).toLong())
        .plusMonths((month ?: min(this.monthValue, 0)).toLong())
        .plusDays((dayOfMonth ?: min(this.dayOfMonth, 0)).toLong())
        .plusHours((hours ?: min(this.hour, 0)).toLong())
        .plusMinutes((minutes ?: min(this.minute, 0)).toLong())
        .plusSeconds((second ?: min(this.second, 0)).toLong())
}

fun LocalDateTime.minus(
    year: Int? = null,
    months: Int? = null,
    dayOfMonth: Int? = null,
    hour: Int? = null,
    minute: Int? = null,
    second: Int? = null
): LocalDateTime {
    // Mirrors add with subtraction, using the same null fallback and largest-first order.
    return this
        .minusYears((year ?: min(this.year, 0)).toLong())
        .minusMonths((months ?: min(this.monthValue, 0)).toLong())
        .minusDays((dayOfMonth ?: min(this.dayOfMonth, 0)).toLong())
        .minusHours((hour ?: min(this.hour, 0)).toLong())
        .minusMinutes((minute ?: min(this.minute, 0)).toLong())
        .minusSeconds((second ?: min(this.second, 0)).toLong())
}

fun LocalDateTime.set(
    year: Int? = null,
    month: Int? = null,
    dayOfMonth: Int? = null,
    hour: Int? = null,
    minute: Int? = null,
    second: Int? = null
): LocalDateTime {
    // Each step adds the gap between the requested value and the receiver's original field, not
    // the intermediate result, and out-of-range values carry over: 10:00 with hour = 25 adds 15
    // hours, reaching 01:00 on the next day.
    return this
        .plusYears(((year ?: this.year) - this.year).toLong())
        .plusMonths(((month ?: this.monthValue) - this.monthValue).toLong())
        .plusDays(((dayOfMonth ?: this.dayOfMonth) - this.dayOfMonth).toLong())
        .plusHours(((hour ?: this.hour) - this.hour).toLong())
        .plusMinutes(((minute ?: this.minute) - this.minute).toLong())
        .plusSeconds(((second ?: this.second) - this.second).toLong())
}

val LocalDateTime.startOfMonth
    get() = this.set(dayOfMonth = 1).startOfDay

val LocalDateTime.endOfMonth
    get() = this
        .withDayOfMonth(this.toLocalDate().lengthOfMonth())
        .endOfDay

val LocalDateTime.startOfYear
    get() = this
        .set(month = 1)
        .startOfMonth

val LocalDateTime.endOfYear
    get() = this
        .set(month = 12)
        .endOfMonth

fun LocalDateTime.printWeek(style: TextStyle): String = this.dayOfWeek.getDisplayName(style, Locale.getDefault())

/**
 * The pattern is chosen by symbol, and format applies only to CUSTOM; hh:mma is a 12-hour clock
 * with an AM/PM marker.
 */
fun LocalDateTime.print(symbol: SymbolType, format: String = "yy/MM/dd hh:mma") =
    this.format(
        DateTimeFormatter.ofPattern(
            when (symbol) {
                SymbolType.Y -> "yyyy"
                SymbolType.YM -> "yyyy/MM"
                SymbolType.YMD -> "yyyy/MM/dd"
                SymbolType.YMDHM -> "yyyy/MM/dd hh:mma"
                SymbolType.HM -> "hh:mma"
                SymbolType.CUSTOM -> format
            }
        )
    )

/**
 * Minutes are the remainder after whole hours: 10:00 to 12:45 is 2 hours and 165 − 120 = 45
 * minutes, giving "02h 45m".
 */
fun LocalDateTime.textDiffHM(between: LocalDateTime): String {
    val hour = ChronoUnit.HOURS.between(this, between)
    val minute = ChronoUnit.MINUTES.between(this, between) - hour * 60
    return "${"$hour".padStart(2, '0')}h " +
            "${"$minute".padStart(2, '0')}m"
}

@JvmName("textDiffHMOf") fun textDiffHM(from: LocalDateTime, to: LocalDateTime): String = from.textDiffHM(to)
