/*
 * Builds a sample StationCard out of fixed composable lambdas held once in this object. Small
 * pieces are combined bottom-up: lambda9 groups the action buttons from lambdas 6–8, lambda14
 * groups the track text from lambdas 10–13, and lambda16 passes lambdas 5, 9, 14 and 15 into the
 * card's slots. Every click handler does nothing and the track text is literal, so the card always
 * shows one fixed state.
 */
package unnamed

import androidx.compose.material3.Divider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal object StationCardSingletons {
    /**
     * Reads the live label from string resources and upper-cases it before display.
     */
    val lambda1: @Composable () -> Unit = {
        val text = stringResource(StringResourceIds.live).uppercase()
        Text(text = text)
    };

    /**
     * Lambdas 2 to 4 emit nothing.
     */
    val lambda2: @Composable () -> Unit = {
    };

    val lambda3: @Composable () -> Unit = {
    };

    val lambda4: @Composable () -> Unit = {
    };

    val lambda5: @Composable () -> Unit = {
        Divider()
    };

    val lambda6: @Composable () -> Unit = {
        addTrackToServiceCardAction("Add", onClick = {})
    };

    val lambda7: @Composable () -> Unit = {
        reactCardAction("React", onClick = {})
    };

    /**
     * Shows the stopped state: isPlaying is false and the tint comes from a colour resource.
     */
    val lambda8: @Composable () -> Unit = {
        playPauseTrackCardAction(
            onClick = {},
            isPlaying = false,
            color = colorResource(id = R.color.colorBrandTripleJ)
        )
    };

    val lambda9: @Composable () -> Unit = {
        Actions(
            spotify = lambda6,
            apple = lambda7,
            tripleJButton = lambda8
        )
    };

    val lambda10: @Composable () -> Unit = {
        LiveIndicator()
    };

    val lambda11: @Composable () -> Unit = {
        Text(text = " • LIVE AT THE WIRELESS")
    };

    val lambda12: @Composable () -> Unit = {
        Text(text = " • Olivia Dean")
    };

    val lambda13: @Composable () -> Unit = {
        Text(text = "Dive")
    };

    val lambda14: @Composable () -> Unit = {
        TrackInformation(
            liveTagHost = lambda10,
            modifier = Modifier,
            eventInfoHost = lambda11,
            artistNameHost = lambda12,
            titleHost = lambda13
        )
    };

    /**
     * aspectRatio(1f) makes the box as tall as it is wide, and both children are centred in it.
     */
    val lambda15: @Composable () -> Unit = {
        Box(
            modifier = Modifier.aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            PreviewAlbumImageHost()
            // Box draws later children on top, so the play icon sits over the album image.
            PreviewMediaPlayIconHost()
        }
    };

    val lambda16: @Composable () -> Unit = {
        StationCard(
            extraInfoHost = lambda5,
            actionsHost = lambda9,
            trackInfoHost = lambda14,
            albumInfoHost = lambda15,
            modifier = Modifier.padding(16.dp)
        )
    };
}
