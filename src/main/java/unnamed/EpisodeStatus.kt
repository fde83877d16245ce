package unnamed

import android.content.Context
import android.text.format.DateUtils

/**
 * The status line of an episode: when it was published and how long it runs, e.g. "12 Mar 2024 ·
 * 45 min", or that it can no longer be played. The short format writes the date as numbers.
 */
fun ItemSource2.formatEpisodeItemStatus(context: Context, useShortFormat: Boolean = false): String {
    if (this is AudioEpisode && isExpired) {
        return context.getString(R.string.ondemand_episode_expired)
    }
    val dateFlags = if (useShortFormat) DateUtils.FORMAT_NUMERIC_DATE else DateUtils.FORMAT_ABBREV_MONTH
    val date = DateUtils.formatDateTime(
        context,
        publishDate.toEpochMilli(),
        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or dateFlags
    )
    val minutes = duration?.toMinutes()?.toInt() ?: return date
    val length = context.resources.getQuantityString(R.plurals.ondemand_episode_length_min, minutes, minutes)
    return context.getString(R.string.ondemand_episode_status, date, length)
}
