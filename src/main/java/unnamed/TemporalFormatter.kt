package unnamed

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Dates as the On Demand screens write them, in the device's time zone, e.g. "12 Mar 2024".
 */
object TemporalFormatter {
    fun formatTemporal(instant: Instant): String =
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault()).format(instant)
}
