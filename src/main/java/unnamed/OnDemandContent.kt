/*
 * Compose building blocks for one on-demand content card: a square artwork with either a live
 * scrim or a corner button, a title, and a metadata block, plus a carousel heading.
 * OnDemandContentItem stacks the artwork, title and metadata slots in a column that accessibility
 * services read as one node. Both title composables pick their maximum line count through
 * getLineLength, which reads the font scale from LocalConfiguration. The caller's slot lambdas
 * take their text style and content color from composition locals set by ProvideTextStyle and
 * MetadataContentStyle.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * SmallSpacing sets the gap between stacked or side-by-side children, MediumSpacing insets the
 * artwork button from its corner, and ArtworkSize fixes the artwork box to a square.
 */
private val SmallSpacing: Dp = 8.dp
val MediumSpacing: Dp = 12.dp
val ArtworkSize: Dp = 156.dp
val ButtonHeight: Dp = 32.dp

@Composable
fun OnDemandContentTitle(
    title: String, modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SmallSpacing)
    ) {
        ProvideTextStyle(
            value = MaterialTheme.typography.headlineSmall
        ) {
            // Two lines at normal scale and three once fontScale exceeds 1.4, so a scale of 1.5
            // allows 3 lines; longer text ends in an ellipsis.
            Text(
                text = title,
                maxLines = getLineLength(2, 3),
                overflow = TextOverflow.Ellipsis
            )
        }
    }

}

// Uses the larger line count when the system font scale is above 1.4
@Composable
fun getLineLength(
    default: Int,
    inFontScale: Int,
    configuration: Configuration = LocalConfiguration.current
): Int {
    // The comparison is strict, so a scale of exactly 1.4 still returns default; the default
    // parameter reads LocalConfiguration, so this must be called during composition unless a
    // Configuration is passed in.
    return if (configuration.fontScale > 1.4f) {
        inFontScale
    } else {
        default
    }
}

@Composable
fun CircleShapeText(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The background is applied before the padding, so the fill also covers the 8dp by 4dp inset;
    // content wider than tall turns the circle into a pill.
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface, shape = CircleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * Theme-based defaults apply only when the caller omits them, and ProvideTextStyle merges
 * textStyle into the current text style rather than replacing it.
 */
@Composable
fun MetadataContentStyle(
    color: Color = MaterialTheme.colorScheme.onSurface,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalContentColor provides color
    ) {
        ProvideTextStyle(
            textStyle
        ) {
            content()
        }
    }
}

@Composable
fun OnDemandContentAlbumArt(
    imageUrl: String,
    showOverlay: Boolean,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // The wrapper fixes the artwork to ArtworkSize inside the card, whatever size the card
        // modifier gives.
        OnDemandContentAlbumArtOverlay(showOverlay) {
            NetworkImage(
                imageUrl,
                R.drawable.background_placeholder_track,
                Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun OnDemandContentAlbumArtOverlay(
    showOverlay: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier.size(ArtworkSize)
    ) {
        // Content is drawn first, so the scrim or button that follows is drawn on top of the
        // image.
        content()
        // When showOverlay is true, a scrim at 45% alpha covers the artwork with LiveIndicator
        // centered; otherwise a primary-colored button sits bottom-end, inset by MediumSpacing.
        if (showOverlay) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.45f))
            ) {
                LiveIndicator(Modifier.align(Alignment.Center))
            }
        } else {
            OnDemandContentButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(MediumSpacing),
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ) {

            }

        }
    }
}

/**
 * Only the height is fixed by size; width comes from content and modifier, and the default content
 * color is whatever LocalContentColor holds at the call site.
 */
@Composable
fun OnDemandContentButton(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.inverseSurface.copy(alpha = 0.3f),
    contentColor: Color = LocalContentColor.current,
    size: Dp = ButtonHeight,
    content: @Composable () -> Unit
) {

    ButtonSurface(
        modifier = modifier.height(size),
        color = containerColor,
        contentColor = contentColor
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

@Composable
fun OnDemandContentCarouselTitle(
    title: String, modifier: Modifier = Modifier
) {
    ProvideTextStyle(
        value = MaterialTheme.typography.titleMedium
    ) {
        Text(
            text = title,
            modifier = modifier.padding(horizontal = 24.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = getLineLength(1, 2),
        )
    }

}

@Composable
fun OnDemandContentItem(
    contentTitle: @Composable () -> Unit,
    contentMetadata: @Composable () -> Unit,
    contentAlbumArt: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // mergeDescendants makes accessibility services treat the artwork, title and metadata as one
    // element.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {

        },
        verticalArrangement = Arrangement.spacedBy(SmallSpacing)
    ) {
        contentAlbumArt()
        contentTitle()
        contentMetadata()
    }
}

@Composable
fun OnDemandContentMetaData(
    programName: @Composable () -> Unit,
    publishedDate: @Composable () -> Unit,
    duration: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,

        verticalArrangement = Arrangement.spacedBy(SmallSpacing)
    ) {

        // Program name gets bodyLarge in onSurface, and the date gets only bodyMedium so it keeps
        // the inherited color; duration gets bodyMedium and onSurface inside a surface-colored
        // circle.
        MetadataContentStyle(textStyle = MaterialTheme.typography.bodyLarge) {
            programName()
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SmallSpacing)
        ) {

            ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
                publishedDate()
            }

            CircleShapeText {
                MetadataContentStyle {
                    duration()
                }
            }
        }
    }

}
