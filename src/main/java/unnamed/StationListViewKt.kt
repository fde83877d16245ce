/*
 * Composable pieces of a station card carousel: square album art with a scrim while playing, the
 * track or program text, react, add and play-pause actions, an optional banner, and pager
 * scrolling helpers. Each card reads a StationItem, whose nowPlaying track and airingStatus
 * program decide which art and which text appear, in the same priority order in albumArt and
 * trackInfo. Loaded art is passed back through a callback to update the card's colour state. The
 * pager helpers start animated scrolls in the caller's coroutine scope; a station click first
 * calls the play-pause callback, then scrolls.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.net.rentatia.terminus.api.model.Countdown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun albumArt(
    source: StationMediaInfo,
    track: TrackMetadata?,
    program: ProgramInfo?,
    onImageLoaded: (Drawable) -> Unit = {}
) {
    // A now playing track wins over the program's first artist, any other track comes last
    val imageUrl = if (track != null && track.isNowPlaying) {
        track.bigImageUrl
    } else if (program != null) {
        // If the program has no presenters, firstOrNull yields null and the URL stays null, even
        // when a track that is not now playing exists.
        program.presenters.firstOrNull()?.image
    } else if (track != null) {
        track.bigImageUrl
    } else {
        null
    }

    // The drawable from the finished request is handed to onImageLoaded, which cardAlbum uses to
    // refresh the colour state.
    NetworkImage(
        imageUrl,
        stationDrawableRes(source.station),
        Modifier.fillMaxSize()
    ) { onImageLoaded(it.result.drawable) }
}

@Composable
private fun albumArtOverlay(isPlaying: Boolean, content: @Composable () -> Unit) {
    // The Box keeps the art square, and the scrim is declared after the content, so it draws on
    // top of it at 45% alpha with the playing icon centred.
    Box(modifier = Modifier.aspectRatio(1f)) {
        content()
        if (isPlaying) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.45f))
            ) {
                MediaPlayingIcon(Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
fun cardAlbum(
    isPlaying: Boolean,
    stationItem: StationItem,
    colorState: DrawableColorState = rememberScrimState()
) {
    val source = stationItem.station
    val track = stationItem.nowPlaying
    val program = stationItem.airingStatus

    albumArtOverlay(isPlaying) {
        // By default each card gets its own scrim state from rememberScrimState, and every loaded
        // image updates it.
        albumArt(source, track, program, { colorState.updateFromDrawable(it) })
    }
}

@Composable
fun animatedBanner(banner: BannerData?) {
    // The null check is repeated inside because the visibility condition does not smart-cast
    // banner within the content lambda.
    AnimatedVisibility(visible = banner != null) {
        banner?.let {
            StationBanner(
                it.contentDescription,
                it.imageUrl,
                it.onClick,
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            )
        }
    }
}

@Composable
fun playPauseAction(
    isPlaying: Boolean,
    onPlayPauseClicked: (StationItem) -> Unit,
    stationItem: StationItem,
    resources: Resources,
    track: TrackMetadata?,
    modifier: Modifier = Modifier
) {
    // The station's own colour, read from resources, tints the play-pause control.
    val color = stationColor(resources, stationItem.station)
    PlayPauseTrackCardAction(
        onClick = { onPlayPauseClicked(stationItem) },
        isPlaying = isPlaying,
        modifier = modifier,
        contentColor = color
    )
}

@Composable
private fun playingInfoProgram(track: TrackMetadata, program: ProgramInfo?) {
    // Only the "h100" station key shows a countdown; for it with no countdown, or for any other
    // station, the program title is shown if present.
    val isHundred = track.stationKey == "h100"
    if (isHundred && track.countdown != null) {
        val countdown: Countdown? = track.countdown

        countdown?.let {
            // When either count or title is null, countdownInfo draws nothing.
            countdownInfo(count = it.count, title = it.title)
        }
    } else {
        program?.title?.let { title ->
            Text(text = " • ${title.uppercase()}")
        }
    }
}

@Composable
fun reactionAction(
    showReaction: Boolean,
    track: TrackMetadata?,
    onReactClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (showReaction) {
        ReactCardAction(
            contentDescription = track?.let { t -> t.title?.let { stringResource(StringResourceIds.react_track_content_description, it, t.stationKey) } }
                ?: stringResource(StringResourceIds.react_track),
            onClick = { onReactClicked() },
            modifier = modifier
        )
    }
}

@Composable
private fun countdownInfo(count: Int?, title: String?) {
    if (count != null && title != null) {
        // The spoken description replaces the visual text, so screen readers do not read the
        // bullet and hash sign of " • #count, title".
        val contentDescription = stringResource(StringResourceIds.h100_station_countdown_content_description, title, count)
        Text(
            text = " • #$count, $title",
            modifier = Modifier.clearAndSetSemantics { text = AnnotatedString(contentDescription) }
        )
    }
}

@Composable
private fun trackFallbackInfo(track: TrackMetadata, modifier: Modifier = Modifier) {
    TrackInformation(
        {},
        modifier,
        subtitleWrapper = {
            track.artist?.let { artist ->
                val contentDescription = stringResource(StringResourceIds.station_artist_content_description, artist)
                // As in the now-playing view, a missing artist leaves the subtitle empty and a
                // missing title leaves the marquee empty.
                Text(
                    text = " • $artist",
                    modifier = Modifier.clearAndSetSemantics { text = AnnotatedString(contentDescription) }
                )
            }
        },
        marqueeWrapper = {
            track.title?.let { Text(text = it) }
        }
    )
}

@Composable
fun trackInfo(stationItem: StationItem, modifier: Modifier = Modifier) {
    val track = stationItem.nowPlaying
    val program = stationItem.airingStatus
    // Branches are checked in order: a now-playing track first, then the program, then any track;
    // with neither track nor program, nothing is drawn.
    when {
        track != null && track.isNowPlaying -> trackNowPlayingInfo(track, program, modifier)
        program != null -> trackProgramInfo(program, modifier)
        track != null -> trackFallbackInfo(track, modifier)
    }
}

@Composable
private fun trackNowPlayingInfo(track: TrackMetadata, program: ProgramInfo?, modifier: Modifier = Modifier) {
    TrackInformation(
        {},
        modifier,
        titleWrapper = {
            playingInfoProgram(track, program)
        },
        subtitleWrapper = {
            track.artist?.let { artist ->
                val contentDescription = stringResource(StringResourceIds.station_artist_content_description, artist)
                // Semantics are cleared and reset so the bullet prefix is not read aloud.
                Text(
                    text = " • $artist",
                    modifier = Modifier.clearAndSetSemantics { text = AnnotatedString(contentDescription) }
                )
            }
        },
        marqueeWrapper = {
            track.title?.let { Text(text = it) }
        }
    )
}

@Composable
private fun trackProgramInfo(program: ProgramInfo, modifier: Modifier = Modifier) {
    // No marquee is given, since a program has no track title to scroll.
    TrackInformation(
        {},
        modifier,
        titleWrapper = {
            Text(text = " • ${program.title.uppercase()}")
        },
        subtitleWrapper = {
            val contentDescription = stringResource(StringResourceIds.station_artist_content_description, program.artistNames())
            Text(
                text = program.artistNames(),
                modifier = Modifier.clearAndSetSemantics { text = AnnotatedString(contentDescription) }
            )
        },
        marqueeWrapper = {}
    )
}

@Composable
fun addToAction(track: TrackMetadata?, onAddToClicked: (TrackMetadata) -> Unit, modifier: Modifier = Modifier) {
    // Only a track marked as now playing gets the add button; otherwise nothing is composed.
    track?.takeIf { it.isNowPlaying }?.let { nowPlaying ->
        AddTrackToServiceCardAction(
            contentDescription = nowPlaying.title?.let { stringResource(StringResourceIds.add_track_content_description, it, nowPlaying.stationKey) }
                ?: stringResource(StringResourceIds.add_track),
            onClick = { onAddToClicked(nowPlaying) },
            modifier = modifier
        )
    }
}

/**
 * For presenters named Ann and Bo this returns "Ann, Bo"; with no presenters it is an empty
 * string, so the program subtitle shows blank text.
 */
private fun ProgramInfo.artistNames(): String = presenters.joinToString(", ") { it.name }

@Composable
fun getStationCardWidth(
    fontScaleThreshold: Float,
    configuration: Configuration = LocalConfiguration.current
): Dp = if (configuration.fontScale > fontScaleThreshold) 300.dp else 275.dp

private fun navigate(state: PagerState, scope: CoroutineScope, page: Int) {
    // animateScrollToPage suspends, so each call starts its own coroutine, and the caller returns
    // before the scroll ends.
    scope.launch {
        state.animateScrollToPage(page)
    }
}

private fun scrollToStation(
    currentStationPlaying: String?,
    state: PagerState,
    coroutineScope: CoroutineScope,
    stationList: List<StationItem>
) {
    // Only the searched id is lowercased, so list ids must already be lowercase to match; a null
    // id compares against null ids.
    val index = stationList.indexOfFirst { it.station.id == currentStationPlaying?.lowercase() }
    // indexOfFirst returns -1 when no station matches, and then no scroll happens.
    if (index != -1) {
        navigate(state, coroutineScope, index)
    }
}

fun scrollToSelectedStation(
    selectedStation: StationItem?,
    coroutineScope: CoroutineScope,
    state: PagerState,
    stationList: List<StationItem>
) {
    if (selectedStation != null) {
        // The selected station's id is matched against the ids of the list.
        scrollToStation(selectedStation.stationId, state, coroutineScope, stationList)
    }
}

fun onStationClicked(
    stationItem: StationItem,
    state: PagerState,
    scope: CoroutineScope,
    page: Int,
    onPlayPauseClicked: (StationItem) -> Unit
) {
    // The play-pause callback runs first; the scroll is only launched afterwards and finishes
    // asynchronously.
    onPlayPauseClicked(stationItem)
    navigate(state, scope, page)
}

@Composable
fun stationClickLabel(isPlaying: Boolean): String =
    if (isPlaying) {
        // The click label names the action a tap performs, so a playing station offers pause.
        stringResource(StringResourceIds.pause_content_description)
    } else {
        stringResource(StringResourceIds.play_content_description)
    }

@Composable
fun stationStateDescription(isPlaying: Boolean): String =
    if (isPlaying) {
        // The state description names the current state, the opposite of the click label for the
        // same isPlaying value.
        stringResource(StringResourceIds.play_state_description)
    } else {
        stringResource(StringResourceIds.pause_state_description)
    }
