/*
 * Turns Durations and second counts into display text, taking unit labels and the separator from
 * Android string resources.
 */
package unnamed

import org.threeten.bp.Duration
import android.content.Context

fun Duration.formatDuration(context: Context): CharSequence {
    val hours = toHours()
    // Only the minutes left after whole hours; 125 minutes gives hours 2 and minutes 5, and
    // seconds are dropped.
    val minutes = toMinutes() % 60

    var timeFormatted = context.getString(R.string.duration_minutes_medium, minutes)
    // Hours are prefixed only when nonzero, so 45 minutes shows just the minutes text.
    if (hours != 0L)
        timeFormatted = context.getString(R.string.duration_hours_medium, hours) + " " + timeFormatted

    return timeFormatted
}

// Formats seconds as h<separator>mm<separator>ss when at least one hour,
// otherwise as m<separator>ss.
fun Long.formatSeconds(context: Context): CharSequence {
    val durationHours = this / 3600
    // For 3725 seconds this gives 1, 2 and 5, producing 1:02:05 with a colon separator; 125
    // seconds gives 2:05.
    val durationMinutes = this / 60 % 60
    val durationSeconds = this % 60

    val builder = StringBuilder()

    val separator = context.getString(R.string.duration_short_separator)
    if (durationHours > 0) {
        builder.append(durationHours)
        builder.append(separator)
        builder.append(durationMinutes.toString().padStart(2, '0'))
        builder.append(separator)
    } else {
        builder.append(durationMinutes)
        builder.append(separator)
    }

    builder.append(durationSeconds.toString().padStart(2, '0'))

    return builder.toString()
}
