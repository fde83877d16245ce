package unnamed

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Calendars for the radio's time zones. A "UTC offset calendar" holds the wall-clock time of a
 * [RadioLocale] as if it were UTC, so it can be compared with the server's zone-less times.
 */
object TimeUtils {

    /**
     * A calendar in the device's zone, set to now.
     */
    fun calendar(): Calendar = Calendar.getInstance()

    fun currentCalendar(): Calendar = calendar()

    /**
     * For example 09:00 in Sydney (UTC+11) gives a UTC calendar reading 09:00.
     */
    fun toUtcOffsetCalendar(date: Date, locale: RadioLocale): Calendar {
        val offset = TimeZone.getTimeZone(locale.timeZoneID).getOffset(date.time)
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = date.time + offset
        }
    }

    /**
     * The wall-clock time of [locale] at [date], held as UTC like [toUtcOffsetCalendar].
     */
    fun calendarFor(date: Date, locale: RadioLocale): Calendar = toUtcOffsetCalendar(date, locale)
}
