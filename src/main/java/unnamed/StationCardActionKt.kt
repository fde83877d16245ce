/*
 * Draws round-ish tappable action buttons for station cards, each a fixed-size Surface with
 * centered content whose text ignores the user's font scale. AddTrackToServiceCardAction and
 * ReactCardAction put a 38dp StationCardAction inside a 44dp clickable ActionContainer and hand
 * the same onClick to both. A tap on the inner surface or on the 6dp margin around it therefore
 * reaches the callback. PlayPauseTrackCardAction uses StationCardAction directly at the 44dp
 * default and picks its icon from isPlaying.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Both sizes are 44dp, so a default StationCardAction fills a whole container, while the 38dp ones
 * leave a 3dp ring on each side.
 */
private val defaultSize = 44.dp
private val containerSize = 44.dp

@Composable
fun AddTrackToServiceCardAction(
    contentDescription: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    ActionContainer(
        onClick = onClick,
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        StationCardAction(
            onClick = onClick,
            contentColor = MaterialTheme.colors.surface,
            size = 38.dp,
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = contentDescription,
            )
        }
    }
}

@Composable
fun ReactCardAction(
    contentDescription: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    reaction: String = "😍",
) {
    ActionContainer(
        onClick = onClick,
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        StationCardAction(
            onClick = onClick,
            size = 38.dp,
        ) {
            Text(
                text = reaction,
                modifier = Modifier.clearAndSetSemantics {
                    this.contentDescription = contentDescription
                }
            )
        }
    }
}

@Composable
private fun ActionContainer(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .size(containerSize)
            .clickable { onClick() },
        contentAlignment = contentAlignment,
    ) {
        content()
    }
}

@Composable
fun PlayPauseTrackCardAction(
    onClick: () -> Unit,
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
    contentColor: Color = LocalContentColor.current,
) {
    StationCardAction(
        modifier = modifier,
        containerColor = MaterialTheme.colors.surface,
        contentColor = contentColor,
        onClick = onClick,
    ) {
        // True shows the stop drawable, labelled with the pause_track string.
        if (isPlaying) {
            Icon(
                painter = painterResource(R.drawable.ic_stop),
                contentDescription = stringResource(R.string.pause_track),
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_play),
                contentDescription = stringResource(R.string.play_track),
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StationCardAction(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    containerColor: Color = MaterialTheme.colors.surface.copy(alpha = 0.3f),
    contentColor: Color = LocalContentColor.current,
    size: Dp = defaultSize,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier
            .size(size),
        onClick = onClick,
        color = containerColor,
        contentColor = contentColor,

    ) {
        Box(contentAlignment = Alignment.Center) {
            // Emoji and text content get a 22sp body1 style that stays the same size under any
            // font scale setting.
            ProvideTextStyle(value = MaterialTheme.typography.body1.copy(fontSize = 22.nonScaledSp)) {
                content()
            }
        }
    }
}

// Font size that ignores the user's font scale setting.
private val Int.nonScaledSp
    /**
     * Dividing by fontScale cancels the scaling applied to sp, and Int divided by Float gives a
     * Float, so nothing is truncated. At fontScale 1.5, 22 becomes about 14.67sp, which still
     * renders like 22sp at scale 1.
     */
    @Composable
    get() = (this / LocalDensity.current.fontScale).sp
