/*
 * Lays out one recent-track row: a text column on the left and a fixed 88dp square of album art on
 * the right. The column stacks the title, artist, album and action slots, and each text slot gets
 * its own Material typography through ProvideTextStyle. The caller passes every part in as a
 * composable lambda. RecentTrackAddToSpotifyAction supplies a clickable action slot, and
 * PreviewRecentTrackImage supplies art that fills the square.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * One value serves as both the gap between the text column and the art and the horizontal padding
 * of the action.
 */
val spacing = 16.dp
val artSize = 88.dp

@Composable
fun RecentTrack(
    title: @Composable () -> Unit,
    artist: @Composable () -> Unit,
    album: @Composable () -> Unit,
    action: @Composable () -> Unit,
    albumArt: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1f gives the column all the width left after the art and the gap, so long
        // text cannot push the 88dp art smaller.
        Column(
            modifier = Modifier.weight(
                weight = 1f
            )
        ) {
            ProvideTextStyle(MaterialTheme.typography.titleMedium, title)
            ProvideTextStyle(MaterialTheme.typography.bodyMedium, artist)
            ProvideTextStyle(MaterialTheme.typography.bodySmall) {
                // Album text also takes the theme's onSurfaceVariant colour, unlike the other lines.
                CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
                    album()
                }
            }
            // The action slot gets no text style here, so RecentTrackAddToSpotifyAction sets its
            // own.
            action()
        }
        // The art is always an 88dp square; PreviewRecentTrackImage fills it with fillMaxSize.
        Box(modifier = Modifier.size(artSize)) {
            albumArt()
        }
    }
}

@Composable
fun RecentTrackAddToSpotifyAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clickable(
                role = Role.Button,
                onClick = { onClick() }
            )
            .padding(horizontal = spacing),
        contentAlignment = Alignment.CenterStart
    ) {
        ProvideTextStyle(
            value = MaterialTheme.typography.bodyMedium,
            content = RecentTrackComposables2.addToStreamingLambda
        )
    }
}

@Composable
fun PreviewRecentTrackImage() {
    // A null contentDescription means screen readers skip this image.
    Image(
        painter = painterResource(R.drawable.triple_j_placeholder_1),
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )
}
