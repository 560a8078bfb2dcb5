/*
 * Wraps a strict Calendar set to the local zone or UTC. format prints its current time as a full
 * date line and a full time line in the default locale, and falls back to "Invalid date" when
 * formatting throws.
 */
package app.calc.color

import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal class TimestampFormatter(timeStandard: TimeStandard?) {
    @JvmField
    val calendar: Calendar = when (timeStandard!!) {
        TimeStandard.LOCAL -> Calendar.getInstance()
        TimeStandard.UTC -> Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    }

    init {
        // Because the calendar is not lenient, out-of-range fields set on it make calendar.time
        // throw instead of rolling over, and format catches that.
        calendar.isLenient = false
    }

    companion object {
        fun format(formatter: TimestampFormatter): String {
            val locale = Locale.getDefault()
            val dateFormat =
                DateFormat.getDateInstance(DateFormat.FULL, locale)
            val timeFormat =
                DateFormat.getTimeInstance(DateFormat.FULL, locale)
            val calendar = formatter.calendar
            // Both formats take the calendar's zone, so the printed date and time follow UTC or
            // local.
            dateFormat.timeZone = calendar.timeZone
            timeFormat.timeZone = calendar.timeZone
            try {
                val date = dateFormat.format(calendar.time)
                val time = timeFormat.format(calendar.time)
                return String.format("%s\n%s", date, time)
            } catch (e: Exception) {
                e.printStackTrace()
                return "Invalid date"
            }
        }
    }
}
