/*
 * Builds the recently played section of a lazy list: one row per distinct track, plus separate
 * loading and error items. Each track row has a timestamp headline above a row holding the title,
 * artist, album, album art and an action supplied by the caller. formatPlayedTime produces the
 * headline text. formatVisualTimestamp then turns an "Nm ago" label into the string used as the
 * headline's content description. All three LazyListScope extensions add their items through
 * recentlyPlayedScope().
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/**
 * The spoken text defaults to a value derived from the visual text, so overriding visualTimestamp
 * alone also changes what screen readers announce.
 */
@Composable
private fun RecentlyPlayedTimestamp(
  track: TrackMetadata,
  station: Station,
  modifier: Modifier = Modifier,
  visualTimestamp: String =
    formatPlayedTime(
      LocalContext.current,
      track,
      RadioLocale.currentLocale,
      station.id,
    ),
  accessibilityTimestamp: String =
    formatVisualTimestamp(
      LocalContext.current,
      visualTimestamp,
    ),
) {
  Text(
    text = visualTimestamp,
    modifier =
      modifier
        .semantics { contentDescription = accessibilityTimestamp }
        .fillMaxWidth()
        .padding(vertical = textGap),
  )
}

@Composable
private fun TruncatedText(text: String) {
  Text(
    text = text,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
  )
}

private val headerPadding = 16.dp
private val footerPadding = 16.dp
private val itemPadding = 16.dp
private val textGap = 2.dp

// Turns a short "Nm ago" label into its spoken form.
private fun formatVisualTimestamp(
  context: Context,
  visualTimestamp: String,
): String {
  // groups.lastOrNull() is the digit group, so "5m ago" yields 5. The match can occur anywhere in
  // the label.
  val mins = Regex("(\\d+)m ago").find(visualTimestamp)?.groups?.lastOrNull()?.value?.toIntOrNull()
  return if (mins != null) {
    context.getString(R.string.recently_played_time_mins_ago_accessibility, mins)
  } else {
    // Labels without the pattern, such as "just now" or a formatted date, are spoken exactly as
    // shown.
    visualTimestamp
  }
}

internal fun formatPlayedTime(
  context: Context,
  stationTrackInfo: TrackMetadata,
  locale: RadioLocale,
  stationID: String,
): String {
  // The played time is the instant the server gives, so "now" is the device's clock for every
  // station.
  val calendar: Calendar = TimeUtils.currentCalendar()
  val now: Date = calendar.time
  val playedTime = Date(stationTrackInfo.playedAt.toEpochMillis())
  // Tracks played within the last 15 minutes get a relative time.
  calendar.add(Calendar.MINUTE, -15)
  // after() is strict, so a track played exactly 15 minutes ago takes the date branch.
  if (playedTime.after(calendar.time)) {
    // Dividing milliseconds by 60 and 1000f gives fractional minutes. For example, 29 s is 0.48
    // and rounds to 0, which reads as "just now"; 30 s rounds half up to 1; 89 s is 1.48 and
    // rounds to 1.
    val minutesAgo = ((now.time - playedTime.time) / 60 / 1000f).roundToInt()
    return when {
      minutesAgo == 0 -> context.getString(R.string.recently_played_time_just_now)
      else -> context.getString(R.string.recently_played_time_mins_ago, minutesAgo)
    }
  } else {
    // An older one shows its clock time in the station's zone, e.g. "10:15 PM".
    return DateFormats.formatIsoDateTime(playedTime)
  }
}

/**
 * The key joins the track id and play time, so the same track played twice stays as two rows,
 * while exact repeats share one key.
 */
private fun TrackMetadata.listKey() = trackId.value + "_" + playedAt.toKeyString()

fun LazyListScope.recentlyPlayedItems(
  items: List<TrackMetadata>,
  stationMetaData: Station,
  trackAction: @Composable (TrackMetadata) -> Unit,
) {
  val scope = recentlyPlayedScope()
  // distinctBy keeps the first item for each key. Duplicate keys must be removed here because lazy
  // list keys have to be unique.
  val distinctItems = items.distinctBy { it.listKey() }
  scope.items(count = distinctItems.size,
    key = { index ->
              val track = distinctItems[index]
    track.listKey()
}, contentType = { null }) {
    val song = distinctItems[it]
    // The first row gets no divider; every later row does.
    RecentTrackListItem(
      headline = {
        RecentlyPlayedTimestamp(song, stationMetaData)
      },
      Modifier.padding(horizontal = headerPadding),
      showDivider = it != 0,
    ) {
      // A null title, artist or subtitle shows as an empty single-line text, so the slot is kept
      // rather than dropped.
      RecentTrack(
        title = { TruncatedText(song.title ?: "") },
        artist = { TruncatedText(song.artist ?: "") },
        album = { TruncatedText(song.subTitle ?: "") },
        action = { trackAction(song) },
        albumArt = {
          LocalExtendedPlayerStyle.current.recentlyPlayedAlbumArtDecoration(song) {
            NetworkImage(song.bigImageUrl, stationDrawableRes(stationMetaData), Modifier.fillMaxSize())
          }
        },
      )
    }
  }
}

fun LazyListScope.recentlyPlayedLoading() {
  recentlyPlayedScope().item(key = "recently-played-loading", contentType = null) {
    LoadingIndicator()
  }
}

fun LazyListScope.recentlyPlayedNotAvailable(onReloadClicked: () -> Unit) {
  // This key differs from the loading item's key, so the two fixed items never clash if both are
  // present.
  recentlyPlayedScope().item(key = "recently-played-error", contentType = null) {
    TrackDataNotAvailable(
      onReloadClicked,
      Modifier
        .fillMaxWidth()
        .padding(horizontal = headerPadding, vertical = footerPadding),
    )
  }
}
