/*
 * Holds composable lambdas as shared singletons for player previews and album artwork. titleText
 * and actionButton each wrap a Surface around layoutRow or layoutColumn. Those place a large or
 * small player preview with 32 dp padding and pass in an artwork placeholder of 256 or 88 dp. The
 * two metadata-taking lambdas draw the album art directly, or wrap it in SwitchTabButton with an
 * offset, font size and color when a position is present.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposableSingletons {
    val titleText: @Composable () -> Unit = { Surface(content = layoutRow) }
    val actionButton: @Composable () -> Unit = { Surface(content = layoutColumn) }
    val layoutRow: @Composable () -> Unit = { Box(modifier = Modifier.padding(32.dp), contentAlignment = Theme.previewAlignment()) { PlayerPreviews.themes().large().Preview(PlayerPreviews.sampleState(), spacerLarge) } }
    val spacerLarge: @Composable () -> Unit = { PlayerPreviews.ArtworkPlaceholder(256.dp) }
    val layoutColumn: @Composable () -> Unit = { Box(modifier = Modifier.padding(32.dp), contentAlignment = Theme.previewAlignment()) { PlayerPreviews.themes().small().Preview(PlayerPreviews.sampleState(), spacerSmall) } }
    val spacerSmall: @Composable () -> Unit = { PlayerPreviews.ArtworkPlaceholder(88.dp) }
    /**
     * Both slot lambdas only invoke the content they receive and add no layout of their own.
     */
    val contentSlot: @Composable (@Composable () -> Unit) -> Unit = { it() }
    val clippedContentSlot: @Composable (@Composable () -> Unit) -> Unit = { it() }
    /**
     * Writes the metadata into LocalTrackState, null included, before choosing whether to draw a
     * badge, so that state is updated even when no badge appears. Example: a track with position 5
     * and showPosition false draws only the art.
     */
    val albumArtWithData: @Composable (TrackMetadata?, @Composable () -> Unit) -> Unit = { metadata, albumArt ->
        LocalTrackState.current.state.value = metadata
        // The position badge is only drawn when the track has a position and it is meant to be shown
        val position = metadata?.let { track -> track.position?.takeIf { track.showPosition } }
        if (position != null) {
            val alignment = Theme.artworkAlignment()
            val offset = Subscriptions.offset(-12.0f, 30.0f)
            val fontSize = 80.sp
            val color = colorResource(R.color.doublej_hottest100_pink)
            SwitchTabButton(position, Modifier.padding(bottom = 20.dp), alignment, offset, fontSize, color) { albumArt() }
        } else {
            albumArt()
        }
    }
    /**
     * Unlike albumArtWithData, this ignores showPosition and never writes LocalTrackState. Any
     * non-null position gets the smaller 32 sp badge offset by (4, 10).
     */
    val albumArtPlaceholder: @Composable (TrackMetadata?, @Composable () -> Unit) -> Unit = { metadata, albumArt ->
        val position = metadata?.position
        if (position != null) {
            val alignment = Theme.compactArtworkAlignment()
            val fontSize = 32.sp
            val color = colorResource(R.color.doublej_hottest100_pink)
            SwitchTabButton(position, Modifier, alignment, Subscriptions.offset(4.0f, 10.0f), fontSize, color) { albumArt() }
        } else {
            albumArt()
        }
    }
}
