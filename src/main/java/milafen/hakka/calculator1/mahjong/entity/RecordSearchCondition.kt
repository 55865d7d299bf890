/*
 * Describes a filter on records by time range and optional group, and resolves it into a concrete
 * pair of LocalDateTime bounds. The period getter picks the range: CUSTOM uses the stored dates,
 * and every other type asks PeriodType.getPeriod for a range computed from the current clock.
 * setPeriod changes the range, isDateInPeriod tests a record's dates against it, and the object
 * passes between Android components as a Parcelable.
 */
package milafen.hakka.calculator1.mahjong.entity

import android.os.Parcel
import android.os.Parcelable
import milafen.hakka.calculator1.mahjong.extension.SymbolType
import milafen.hakka.calculator1.mahjong.extension.getEndOfDay
import milafen.hakka.calculator1.mahjong.extension.getLocalDateTime
import milafen.hakka.calculator1.mahjong.extension.getStartOfDay
import milafen.hakka.calculator1.mahjong.extension.minus
import milafen.hakka.calculator1.mahjong.extension.print
import milafen.hakka.calculator1.mahjong.extension.printWeek
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Date

data class RecordSearchCondition(
    var periodType: PeriodType = PeriodType.ALL,
    var group: GroupObject? = null,
    var startDate: LocalDateTime? = null,
    var endDate: LocalDateTime? = null
) : Parcelable {

    /**
     * This is recomputed on every read, so non-CUSTOM ranges follow the clock. A null custom start
     * falls back to now.minus(months = 1) and a null end falls back to now, the same defaults used
     * by setPeriod, fromText and toText.
     */
    val period: Pair<LocalDateTime, LocalDateTime>
        get() = when(periodType){
            PeriodType.CUSTOM -> {
                val now = LocalDateTime.now()
                val from = startDate ?: now.minus(months = 1)
                val to = endDate ?: now
                Pair(from,to)
            }
            else -> periodType.getPeriod()
        }

    enum class PeriodType {
        ALL,
        ONE_DAY,
        ONE_MONTH,
        ONE_YEAR,
        CUSTOM;

        /**
         * The period getter handles CUSTOM before reaching this method, so the now-to-now pair
         * only matters to callers that invoke it directly.
         */
        fun getPeriod(): Pair<LocalDateTime, LocalDateTime> {
            return when(this){
                ALL -> {
                    val now = LocalDateTime.now()
                    // A span of 100 years either side of now acts as an unbounded range.
                    val startDate = now.minusYears(100)
                    val endDate = now.plusYears(100)
                    Pair(startDate.getStartOfDay(), endDate.getEndOfDay())
                }

                ONE_DAY -> {
                    val now = LocalDateTime.now()
                    Pair(now.getStartOfDay(), now.getEndOfDay())
                }

                ONE_MONTH -> {
                    val now = LocalDateTime.now()
                    // Unlike the end, the start keeps the current time of day rather than being
                    // moved to the start of the day.
                    val fromDate = now.minus(months = 1)
                    Pair(fromDate, now.getEndOfDay())
                }

                ONE_YEAR -> {
                    val now = LocalDateTime.now()
                    val fromDate = now.minus(year = 1)
                    Pair(fromDate, now.getEndOfDay())
                }

                CUSTOM -> {
                    Pair(LocalDateTime.now(), LocalDateTime.now())
                }
            }
        }
    }

    /**
     * For non-CUSTOM types the stored dates stay as they were. For CUSTOM, null arguments are
     * replaced with the getter's defaults, so later reads see concrete dates.
     */
    fun setPeriod(type: PeriodType, start: LocalDateTime? = null, end: LocalDateTime? = null){
        periodType = type
        if(type == PeriodType.CUSTOM){
            startDate = start
            endDate = end

            val now = LocalDateTime.now()
            val from = startDate ?: now.minus(months = 1)
            val to = endDate?: now
            startDate = from
            endDate = to
        }
    }

    fun fromText(): String {
        val now = LocalDateTime.now()
        val fromDate = startDate ?: now.minus(months = 1)
        return "${fromDate.print(SymbolType.YMD)} (${fromDate.printWeek(TextStyle.SHORT)})"
    }

    fun toText(): String {
        val now = LocalDateTime.now()
        val toDate = endDate ?: now
        return "${toDate.print(SymbolType.YMD)} (${toDate.printWeek(TextStyle.SHORT)})"
    }

    fun isDateInPeriod(start: Date, end: Date): Boolean{
        // Both dates are cut to the start of their day and compared inclusively. With ONE_DAY, a
        // record starting today at 15:00 passes, because today 00:00 is not earlier than the range
        // start.
        return start.getLocalDateTime().getStartOfDay() >= period.first
                && end.getLocalDateTime().getStartOfDay() <= period.second
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel must read the fields back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(periodType.name)
        parcel.writeParcelable(group, flags)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    class Creator : Parcelable.Creator<RecordSearchCondition> {

        /**
         * The enum is rebuilt from its stored name, so renaming a PeriodType constant breaks
         * parcels written under the old name.
         */
        override fun createFromParcel(parcel: Parcel): RecordSearchCondition {
            return RecordSearchCondition(
                periodType = java.lang.Enum.valueOf(PeriodType::class.java, parcel.readString()!!),
                group = parcel.readParcelable(RecordSearchCondition::class.java.classLoader),
                startDate = parcel.readSerializable() as LocalDateTime?,
                endDate = parcel.readSerializable() as LocalDateTime?
            )
        }

        override fun newArray(size: Int): Array<RecordSearchCondition?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordSearchCondition> = Creator()
    }
}
