package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.Clock
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

public class DateFormats() {
    companion object {
        /**
         * One SimpleDateFormat per thread, since SimpleDateFormat keeps mutable state and is not
         * safe to share across threads.
         */
        private val isoDateTimeFormat = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                // Locale is fixed when a thread first calls get(); later default-locale changes do
                // not reach that thread's instance.
                val format = SimpleDateFormat(SYDNEY_DATETIME_FORMAT, Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("GMT")
                return format
            }
        }

        private val minuteFormat = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("GMT")
                return format
            }
        }

        private val sydneyTimeFormat = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                val format = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                // The hh:mm aa pattern gives a 12-hour time with an AM/PM marker, in Sydney's zone
                // rather than GMT.
                format.timeZone = TimeZone.getTimeZone(RadioLocale.Sydney.timeZoneID)
                return format
            }
        }

        /**
         * No time zone is set, so this and dayMonthYearFormat use the default zone at the time
         * each thread first calls get().
         */
        private val shortDayFormat = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("MM/dd", Locale.getDefault())
            }
        }

        private val dayMonthYearFormat = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat(VALUE_TIME_SINCE_DATETIME_FORMAT, Locale.getDefault())
            }
        }

        /**
         * Internal, so other files in the module can reuse the day/month/year pattern.
         */
        internal const val VALUE_TIME_SINCE_DATETIME_FORMAT = "dd/MM/yyyy"

        /**
         * This pattern has no zone field, so parsed input is always read as GMT.
         */
        private const val SYDNEY_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * Format a [Date] object as a time of day in Sydney time
         *
         * ```
         * DateFormats.formatIsoDateTime(Date())
         * // returns e.g. "08:30 AM"
         * ```
         * @param date the [Date] object to be formatted
         * @return [String] time of day formatted in sydney time
         */
        public fun formatIsoDateTime(date: Date): String {
            // Output is a time of day only, in Sydney's zone; the date part is dropped.
            return sydneyTimeFormat.get().format(date)
        }

        /**
         * Format a [Date] object using the format "yyyy-MM-dd'T'HH:mm" in GMT
         *
         * ```
         * DateFormats.formatSydneyTime(Date())
         * // returns e.g. "2016-01-01T09:00"
         * ```
         *
         * @param date the Date object to be formatted
         * @return String date formatted in GMT
         */
        public fun formatSydneyTime(date: Date): String = minuteFormat.get().format(date)

        /**
         * Parse a [String] representing a date in GMT using the format "yyyy-MM-dd'T'HH:mm:ss"
         *
         * @param string the [String] to be parsed
         * @return [Date] object with the date as represented by the string
         * @throws ParseException if the [String] is in an invalid format
         */
        @Throws(ParseException::class)
        public fun parseIsoDateTime(string: String): Date = isoDateTimeFormat.get().parse(string)

        /**
         * A formatter for [pattern], e.g. "uuuu-MM-dd'T'HH:mm:ssX".
         */
        fun formatter(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)


        /**
         * Formats [temporal] as a date in the zone of [clock]; [forAccessibility] spells out the month.
         */
        fun formatTemporal(temporal: TemporalAccessor, forAccessibility: Boolean = false, clock: Clock = Clock.systemDefaultZone()): String {
            // A new formatter is built on every call. The zone comes from clock, so one instant
            // can fall on different days in different zones. ''yy prints an apostrophe before the
            // two-digit year.
            return DateTimeFormatter.ofPattern(
                if (forAccessibility) "d MMMM ''yy" else "dd MMM ''yy",
                Locale.getDefault()
            ).withZone(clock.zone).format(temporal)
        }
    }
}
