/*
 * Lays out a selected-station card: a width-capped column holding a fixed-height heading, then a
 * row with square, clipped album art beside an actions column, then the track content. Callers
 * pass each region as a composable slot. The private containers only size, clip or style those
 * slots. The wrapper lambdas let callers add layers around the whole card, the heading or the art.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

// Default album art wrapper: renders the wrapped content as is.
private val contentWrapperLambda: @Composable (@Composable () -> Unit) -> Unit = { content -> content() }

/**
 * Fixed height of the heading box in StationHeadingContainer.
 */
private val HeadingPadding = 28.dp

private val HeadingSpacing = 24.dp

@Composable
private fun StationHeadingContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.height(HeadingPadding),
    ) {
        // The heading content, including whatever headingWrapper adds, sees SQ2.r() provided for
        // SQ2.s() only inside this box.
        CompositionLocalProvider(
            SQ2.s() provides SQ2.r(),
        ) {
            content()
        }
    }
}

/**
 * Minimum width of the actions column, so it keeps at least 48.dp when the row has room, even with
 * empty content.
 */
private val ActionsPadding = 48.dp

private val ActionsSpacing = 24.dp

@Composable
private fun ActionsColumn(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.sizeIn(minWidth = ActionsPadding),
        verticalArrangement = Arrangement.spacedBy(ActionsSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}

@Composable
private fun PreviewAlbumImage() {
    // No content description, so accessibility services treat the placeholder image as decorative.
    Image(painter = painterResource(id = R.drawable.triple_j_placeholder_1), contentDescription = null, modifier = Modifier.fillMaxSize())
}

private val AlbumArtSize = 332.dp

@Composable
private fun AlbumArtContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The clip uses the shape from cn1.b().e(), and aspectRatio(1f) makes the height equal to
    // whatever width the weighted parent Box grants.
    Box(
        modifier = modifier
            .clip(cn1.b().e())
            .aspectRatio(1f),
    ) {
        content()
    }
}

private val HorizontalPadding = 24.dp

private val VerticalPadding = 16.dp

@Composable
fun TrackInfo(
    title: @Composable () -> Unit,
    artist: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(TextSpacing),
    ) {
        // Title and artist each get their own default style, from cn1.c().d() and cn1.c().i()
        // respectively.
        ProvideTextStyle(cn1.c().d()) {
            title()
        }
        ProvideTextStyle(cn1.c().i()) {
            artist()
        }
    }
}

private val TitleSpacing = 16.dp

private val TextSpacing = 4.dp

/**
 * Wrapper defaults read LocalStationWrappers where SelectedStation is called, so callers can
 * restyle every card through that local instead of passing arguments.
 */
@X60
@Composable
fun SelectedStation(
    stationHeading: @Composable () -> Unit,
    albumArt: @Composable () -> Unit,
    track: @Composable () -> Unit,
    actions: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    contentWrapper: @Composable (@Composable () -> Unit) -> Unit = LocalStationWrappers.current.contentWrapper,
    headingWrapper: @Composable (@Composable () -> Unit) -> Unit = LocalStationWrappers.current.headingWrapper,
    albumArtWrapper: @Composable (@Composable () -> Unit) -> Unit = contentWrapperLambda,
) {
    contentWrapper {
        // Merging descendants gives accessibility services one combined node for heading, art,
        // actions and track.
        Box(modifier = modifier.fillMaxWidth().semantics(mergeDescendants = true) {}) {
            // Padding comes before sizeIn, so on a 400.dp screen the inner width is min(400 − 48,
            // 332) = 332.dp, centred by TopCenter.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(horizontal = HorizontalPadding, vertical = VerticalPadding)
                    .sizeIn(maxWidth = AlbumArtSize),
                verticalArrangement = Arrangement.spacedBy(TitleSpacing),
            ) {
                StationHeadingContainer {
                    // headingWrapper runs inside the container, so it is subject to the fixed
                    // height and the provided local.
                    headingWrapper {
                        stationHeading()
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(HeadingSpacing),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The actions column is measured first and the art takes the rest: with 48.dp
                    // actions and 24.dp spacing, the art is 332 − 72 = 260.dp square.
                    Box(modifier = Modifier.weight(1f)) {
                        // This wrapper sits outside the clip, so anything it draws is not cut to
                        // the art's shape.
                        albumArtWrapper {
                            AlbumArtContainer {
                                albumArt()
                            }
                        }
                    }
                    ActionsColumn {
                        actions()
                    }
                }
                track()
            }
        }
    }
}
