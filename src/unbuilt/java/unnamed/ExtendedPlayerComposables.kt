/*
 * Builds a fixed preview of an extended player screen with a currently playing header followed by
 * a lazy list of two recently played tracks. Each text, image and empty slot is its own composable
 * lambda field, and these are passed as slot arguments into TrackInfo, CurrentlyPlaying,
 * RecentTrack and ListItemRow. scaffoldContent puts the assembled pieces into
 * ExtendedPlayerLayout. All displayed values are hard-coded strings.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ExtendedPlayerComposables {
    val itemPlaceholder: @Composable LazyItemScope.() -> Unit = {
        RecentlyPlayedTitleContent()
    }

    val recentlyPlayedTitle: @Composable () -> Unit = {
        Text(text = "Recently Played")
    }

    val spacerOne: @Composable () -> Unit = {
        PreviewAlbumImageContent()
    }
    val delilahText: @Composable () -> Unit = {
        Text(text = "Delilah (pull me out of this)")
    }
    val fredAgainText: @Composable () -> Unit = {
        Text(text = "Fred Again...")
    }
    val actualLife3Text: @Composable () -> Unit = {
        Text(text = "Actual Life 3")
    }
    /**
     * Passed as the timeAgo slot, so the current track's time area renders nothing.
     */
    val blankSlotOne: @Composable () -> Unit = {

    }

    /**
     * Despite its name, this fills TrackInfo's four slots with the current track's name, artist,
     * album and empty time.
     */
    val controlsRow: @Composable () -> Unit = {
        TrackInfo(
            trackName = delilahText,
            trackArtists = fredAgainText,
            trackAlbum = actualLife3Text,
            timeAgo = blankSlotOne
        )
    }

    /**
     * Puts the album image ahead of the track info at full width; the layout receives it as its
     * controlsRow.
     */
    val titleRow: @Composable () -> Unit = {
        CurrentlyPlaying(
            leadingContent = spacerOne,
            controlsRow = controlsRow,
            modifier = Modifier.fillMaxWidth()
        )
    }

    val fewMomentsAgoText: @Composable () -> Unit = {
        Text(text = "A few moments ago")
    }
    val lotsOfNothingText: @Composable () -> Unit = {
        Text(text = "Lots of Nothing")
    }
    val spaceyJaneText: @Composable () -> Unit = {
        Text(text = "Spacey Jane")
    }
    val hereComesEverybodyText: @Composable () -> Unit = {
        Text(text = "Here Comes Everybody")
    }
    /**
     * Empty timeAgo slot; the relative time is shown instead as the list item's headline.
     */
    val blankSlotTwo: @Composable () -> Unit = {

    }

    val spacerTwo: @Composable () -> Unit = {
        PreviewAlbumImageContent()
    }

    /**
     * RecentTrack takes the same four slots as TrackInfo plus a leading album image.
     */
    val artistRow: @Composable () -> Unit = {
        RecentTrack(
            trackName = lotsOfNothingText,
            trackArtists = spaceyJaneText,
            trackAlbum = hereComesEverybodyText,
            timeAgo = blankSlotTwo,
            leadingContent = spacerTwo
        )
    }

    /**
     * This item passes showDivider = false, while the second item omits it and gets ListItemRow's
     * default.
     */
    val recentlyPlayedItemOne: @Composable LazyItemScope.() -> Unit = {
        ListItemRow(
            headlineContent = fewMomentsAgoText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            showDivider = false,
            rowContent = artistRow
        )
    }

    val fourMinutesAgoText: @Composable () -> Unit = {
        Text(text = "4m ago")
    }
    val sayNothingText: @Composable () -> Unit = {
        Text(text = "Say Nothing (feat. MAY-A)")
    }
    val flumeText: @Composable () -> Unit = {
        Text(text = "Flume")
    }
    val palacesText: @Composable () -> Unit = {
        Text(text = "Palaces")
    }
    val blankSlotThree: @Composable () -> Unit = {

    }

    val spacerThree: @Composable () -> Unit = {
        PreviewAlbumImageContent()
    }

    val artistRowTwo: @Composable () -> Unit = {
        RecentTrack(
            trackName = sayNothingText,
            trackArtists = flumeText,
            trackAlbum = palacesText,
            timeAgo = blankSlotThree,
            leadingContent = spacerThree
        )
    }

    /**
     * Same 16dp horizontal padding as the first item so the two rows line up.
     */
    val recentlyPlayedItemTwo: @Composable LazyItemScope.() -> Unit = {
        ListItemRow(
            headlineContent = fourMinutesAgoText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            rowContent = artistRowTwo
        )
    }

    /**
     * The fixed keys give each list item a stable identity across recompositions and must stay
     * distinct. recentlyPlayedNotAvailable is added after both items with an empty content lambda.
     */
    val scaffoldContent: @Composable () -> Unit = {

        ExtendedPlayerLayout(
            controlsRow = titleRow,
            lazyListContent = {
                item(
                    key = "recently-played-1",
                    content = recentlyPlayedItemOne
                )
                item(
                    key = "recently-played-2",
                    content = recentlyPlayedItemTwo
                )
                recentlyPlayedNotAvailable { }
            }
        )
    }
}
