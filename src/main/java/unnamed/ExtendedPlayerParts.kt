package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.net.rentatia.triplej.core.utils.firebase.SpecialEventFirebaseConfig
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneOffset

/**
 * What the live extended player shows: the station (null until it is known) and its recently
 * played tracks.
 */
data class ExtendedPlayerState(
    val stationItem: StationItem? = null,
    val trackList: Resource<List<RecentlyPlayedItem>, Throwable> = LoadingState(),
)

/**
 * The theme of the live extended player: no special event, or an event that does not dress the
 * station, gives the plain player; a dressed station shows the countdown position on its album
 * art, without the scrim and with unclipped art.
 */
fun createExtendedPlayerTheme(
    specialEventTheme: SpecialEventFirebaseConfig?,
    stationInfo: Station?,
): ExtendedPlayerTheme {
    val skinned = stationInfo != null && specialEventTheme?.getStationConfig(stationInfo)?.skinEnabled == true
    val albumArtDecoration: @Composable (TrackMetadata, @Composable () -> Unit) -> Unit = { track, content ->
        val position = track.countdown?.count
        if (skinned && position != null) {
            CountdownDecoration(number = position) { content() }
        } else {
            content()
        }
    }
    return ExtendedPlayerTheme(
        staticBackgroundDecoration = DefaultContentWrapper,
        currentlyPlayingBackgroundDecoration = DefaultContentWrapper,
        currentlyPlayingAlbumArtDecoration = albumArtDecoration,
        recentlyPlayedAlbumArtDecoration = albumArtDecoration,
        footerDecoration = DefaultContentWrapper,
        useCurrentlyPlayingScrimBackground = !skinned,
        clipAlbumImage = !skinned,
    )
}

/**
 * The extended player's theme; composables below ProvideExtendedPlayerTheme read it here.
 */
val LocalExtendedPlayerStyle: ProvidableCompositionLocal<ExtendedPlayerTheme> =
    staticCompositionLocalOf { createExtendedPlayerTheme(null, null) }

@Composable
fun ProvideExtendedPlayerTheme(theme: ExtendedPlayerTheme, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalExtendedPlayerStyle provides theme, content = content)
}

/**
 * A background that takes its colour from the currently playing artwork.
 */
interface ScrimHost {
    @Composable
    fun ScrimBackground(content: @Composable () -> Unit)

    fun updateFromDrawable(drawable: Drawable)
}

/**
 * Hosts the currently playing content in place of the default centred box.
 */
interface ContainerSlot {
    @Composable
    fun Content(content: @Composable () -> Unit)
}

/**
 * The list the extended player lays out, for the items the recently played section adds to it.
 */
class LazyListScopeDsl(scope: LazyListScope) : LazyListScope by scope

fun LazyListScope.recentlyPlayedScope(): LazyListScopeDsl = this as? LazyListScopeDsl ?: LazyListScopeDsl(this)

/**
 * A spinner while something loads.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * A row of the recently played list: its time above the track, with a divider above all rows but
 * the first.
 */
@Composable
fun RecentTrackListItem(
    headline: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showDivider) {
            HorizontalDivider()
        }
        headline()
        content()
    }
}

/**
 * The currently playing part of the live extended player: the artwork and track playing now (or
 * the program's poster), and the program on air with the buttons to call or text the station.
 * With a [scrim], the part sits on a background coloured after the artwork.
 */
@Composable
fun CurrentlyPlayingStationItem(
    stationItem: StationItem,
    callInButton: @Composable RowScope.(String) -> Unit,
    textMessageButton: @Composable RowScope.(String) -> Unit,
    addToSpotify: @Composable (TrackMetadata) -> Unit,
    scrim: ScrimHost?,
    modifier: Modifier = Modifier,
) {
    val track = stationItem.nowPlaying
    val program = stationItem.airingStatus
    val albumArtDecoration = LocalExtendedPlayerStyle.current.currentlyPlayingAlbumArtDecoration
    val content: @Composable () -> Unit = {
        CurrentlyPlaying(
            albumArt = {
                NetworkImage(
                    track?.bigImageUrl ?: program?.posterUrl,
                    stationDrawableRes(stationItem.station.station),
                    Modifier.fillMaxSize(),
                ) { scrim?.updateFromDrawable(it.result.drawable) }
            },
            track = {
                if (track != null) {
                    TrackInfo(
                        title = { Text(track.title.orEmpty()) },
                        artist = { Text(track.artist.orEmpty()) },
                        album = { Text(track.subTitle.orEmpty()) },
                        action = { if (track.isNowPlaying) addToSpotify(track) },
                    )
                }
            },
            modifier = modifier,
            albumArtWrapper = { art -> if (track != null) albumArtDecoration(track, art) else art() },
            extendedProgram = program?.let { onAir ->
                {
                    ExtendedProgramDetails(
                        title = {
                            ProgramInfo(
                                programTitle = { Text(onAir.title) },
                                hosts = { Text(onAir.presenters.joinToString(", ") { it.name }) },
                                schedule = {
                                    // The program's dates hold the station's clock time as UTC (as
                                    // isAiringNow compares them), so their clock times are UTC's.
                                    val clockTime = DateFormats.formatter("hh:mm a").withZone(ZoneOffset.UTC)
                                    Text(clockTime.format(DateTimeUtils.toInstant(onAir.startDate)) + " – " + clockTime.format(DateTimeUtils.toInstant(onAir.endDate)))
                                },
                            )
                        },
                        details = if (onAir.phoneNumber != null || onAir.textNumber != null) {
                            {
                                onAir.phoneNumber?.let { callInButton(it) }
                                onAir.textNumber?.let { textMessageButton(it) }
                            }
                        } else {
                            null
                        },
                    )
                }
            },
        )
    }
    if (scrim != null) {
        scrim.ScrimBackground(content)
    } else {
        content()
    }
}
