package unnamed

import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * Parses the dates the content APIs send, ISO-8601 with a zone offset or zone id, e.g.
 * "2024-01-01T09:00:00+11:00". Throws for null or text it can't read.
 */
object DateParser {

    @Throws(DateTimeParseException::class)
    fun parse(text: String?): ZonedDateTime {
        if (text == null) throw DateTimeParseException("No date", "", 0)
        return ZonedDateTime.parse(text)
    }

    @Throws(DateTimeParseException::class)
    fun parse(text: String, formatter: DateTimeFormatter): ZonedDateTime = ZonedDateTime.parse(text, formatter)
}

fun ZonedDateTime.toDate(): Date = DateTimeUtils.toDate(toInstant())

/**
 * Reads a track's start date in either form the radio APIs send it: with a zone offset, e.g.
 * "2024-01-01T09:00:00+11" or "2024-01-01T09:00:00.5+11:00", or without one, read as UTC like
 * [DateFormats.parseIsoDateTime] does. A blank or unreadable date counts as now.
 */
fun parseUnknownDateFormat(text: String): DateTime {
    if (text.isBlank()) return DateTime.now()
    runCatching { return parseStartDate(text) }
    runCatching { return OffsetDateTime.parse(text).toInstant() }
    runCatching { return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC) }
    Logger.warn("Unreadable date: $text")
    return DateTime.now()
}
