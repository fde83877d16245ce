/*
 * Builds a radio station card in Compose: StationCard puts a fixed-height heading above a card in
 * which album art sits over a scrim holding the track and action slots. Callers pass each region
 * as a composable slot, and TrackInformation, Actions and LiveIndicator are pieces that can fill
 * them. The scrim's base colour comes from a DrawableColorState kept by rememberScrimState, and a
 * gradient of the theme scrim colour is drawn over it. Theme overlays and composition locals style
 * the nested content, and LoadingStationItem draws a fading placeholder.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.placeholder

/**
 * This is the fixed height of the heading box, not a gap between items.
 */
private val LargeSpacing: Dp = 24.0.dp

val CardPadding: Dp = 16.0.dp

private val SmallSpacing: Dp = 8.0.dp

/**
 * This is the bottom padding under the title and subtitle rows in TrackInformation.
 */
val TextSpacing: Dp = 10.0.dp

/**
 * This is the live dot's diameter: a 10dp height with aspect ratio 1 gives a 10dp circle.
 */
val IconSpacing: Dp = 10.0.dp

val TinySpacing: Dp = 4.0.dp

val ActionSpacing: Dp = 8.0.dp

/**
 * This is only a minimum height, so the scrim grows taller when its content needs more than 228dp.
 */
val ScrimHeight: Dp = 228.0.dp

/**
 * The default trackWrapper is read from LocalStationListSlots each time this composes, so the
 * nearest provider decides how the album art is wrapped unless a wrapper is passed in.
 */
@Composable
public fun StationCard(
  stationHeading: @Composable () -> Unit,
  actions: @Composable () -> Unit,
  track: @Composable () -> Unit,
  albumArt: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  scrimState: DrawableColorState = rememberScrimState(),
  headingWrapper: @Composable (@Composable () -> Unit) -> Unit = DefaultContentWrapper,
  trackWrapper: @Composable (@Composable () -> Unit) -> Unit = LocalStationListSlots.current.slotTwo
): Unit {
  // The aspect ratio is width over height, so a card 200dp wide is about 331dp tall (200 /
  // 0.6037). The transparent surface leaves the Card as the only filled background.
  Surface(
    modifier = modifier.aspectRatio(0.6037f),
    color = Color.Transparent
  ) {
    Column(
      verticalArrangement = Arrangement.spacedBy(space = 10.0.dp),
      horizontalAlignment = Alignment.Start
    ) {
      StationHeadingContainer {
        headingWrapper { stationHeading() }
      }

      // The heading stays outside this overlay, so only the card and its contents get the
      // overlay's colours.
      StationCardDarkThemeOverlay {
        Card(
          shape = MaterialTheme.shapes.large,
          elevation = CardDefaults.cardElevation(defaultElevation = 2.0.dp)
        ) {
          Column(modifier = Modifier.fillMaxSize()) {
            trackWrapper { albumArt() }

            // The scrim comes after the art in the column, so it sits below the image rather than
            // over it.
            TrackInfoScrim(modifier = Modifier, scrimState = scrimState) {
              Column(
                modifier = Modifier.padding(all = CardPadding).fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
              ) {
                track()
                actions()
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Content is clipped to a 24dp-high box, and it can read the heading style through
 * LocalStationHeadingStyle.
 */
@Composable
private fun StationHeadingContainer(modifier: Modifier = Modifier,
    content: @Composable () -> Unit): Unit {
  Box(modifier = modifier.height(LargeSpacing)) {
    CompositionLocalProvider(LocalStationHeadingStyle provides StationHeadingStyle) {
      content()
    }
  }
}

@Composable
public fun TrackInfoScrim(
  modifier: Modifier = Modifier,
  scrimState: DrawableColorState = rememberScrimState(),
  content: @Composable () -> Unit
): Unit {
  val scrimColor: Color = MaterialTheme.colorScheme.scrim
  // Drawing runs in this order: the background in scrimState.color, then a gradient from 40% to
  // 60% scrim alpha, top to bottom, and then the content. Calling drawContent last keeps the text
  // above both layers.
  Box(
    modifier = modifier
        .defaultMinSize(minHeight = ScrimHeight)
        .background(color = scrimState.color)
        .drawWithContent {
      // The gradient is drawn beneath the content
      drawRect(
        brush = Brush.verticalGradient(
          0.0f to scrimColor.copy(alpha = 0.4f),
          1.0f to scrimColor.copy(alpha = 0.6f)
        )
      )
      drawContent()
    }
  ) {
    // This pins the track and actions to the bottom when the 228dp minimum makes the box taller
    // than its content.
    Column(
      modifier = Modifier.align(Alignment.BottomStart)
    ) {
      content()
    }
  }
}

@Composable
public fun TrackInformation(
  liveIndicator: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  titleWrapper: @Composable () -> Unit = {},
  subtitleWrapper: @Composable () -> Unit = {},
  marqueeWrapper: @Composable () -> Unit = {}
): Unit {
  Column(
    modifier = modifier.padding(bottom = TextSpacing),
    verticalArrangement = Arrangement.spacedBy(space = SmallSpacing),
    horizontalAlignment = Alignment.Start
  ) {
    // The marquee scrolls the live badge and the title together when they are wider than the card.
    Row(
      modifier = Modifier.basicMarquee()
    ) {
      liveIndicator()
      ProvideTextStyle(value = MaterialTheme.typography.titleMedium) {
        titleWrapper()
      }
    }

    // The row scrolls as a whole, and each text is also wrapped in its own marquee box.
    Row(
      modifier = Modifier.basicMarquee()
    ) {
      ProvideTextStyle(value = MaterialTheme.typography.bodyMedium) {
        // The marquee text comes before the subtitle, and both use the bodyMedium style.
        Marquee { marqueeWrapper() }
      }
      ProvideTextStyle(value = MaterialTheme.typography.bodyMedium) {
        Marquee { subtitleWrapper() }
      }
    }
  }
}

@Composable
private fun Marquee(content: @Composable () -> Unit): Unit {
  Box(modifier = Modifier.basicMarquee()) {
    content()
  }
}

@Composable
public fun Actions(
  addToAction: @Composable () -> Unit,
  reactionAction: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  playPauseAction: @Composable () -> Unit
): Unit {
  // The 8dp bottom padding and bottom alignment keep the buttons a little above the scrim's lower
  // edge.
  Row(
    modifier = modifier.padding(bottom = ActionSpacing).fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Bottom
  ) {
    LightThemeOverlay {
      // The add-to and reaction buttons are grouped and centred vertically so they stay side by
      // side.
      Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
      ) {
        addToAction()
        reactionAction()
      }
      playPauseAction()
    }
  }
}

@Composable
public fun LiveIndicator(modifier: Modifier = Modifier): Unit {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(space = TinySpacing),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Box(
      modifier = Modifier
          .height(IconSpacing)
          .aspectRatio(1.0f)
          .background(color = MaterialTheme.colorScheme.liveIndicatorColor, shape = CircleShape)
    )

    ProvideTextStyle(value = MaterialTheme.typography.titleMedium) {
      Text(text = "LIVE")
    }
  }
}

@Composable
public fun LoadingStationItem(
  modifier: Modifier = Modifier,
  backgroundColor: Color = MaterialTheme.colorScheme.surface.copy(alpha = 0.1f),
  contentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
): Unit {
  // Because visible is always true, the box only ever shows the placeholder. It has no content, so
  // its size comes entirely from the modifier passed in.
  Box(
    modifier = modifier.placeholder(
      visible = true,
      color = backgroundColor,
      shape = MaterialTheme.shapes.medium,
      highlight = PlaceholderHighlight.fade(highlightColor = contentColor)
    )
  )
}

@Composable
public fun MediaPlayingIcon(modifier: Modifier = Modifier): Unit {
  // The tint reads MaterialTheme inside the overlay, so primary is taken from whatever colour
  // scheme LightThemeOverlay provides.
  LightThemeOverlay {
    Icon(
      painter = painterResource(R.drawable.music_playing),
      contentDescription = "Media Playing Icon",
      modifier = modifier.size(size = 32.0.dp),
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

/**
 * remember has no keys, so the drawable is read only on the first composition. A different
 * drawable passed later is ignored while this call stays in the composition.
 */
@Composable
public fun rememberScrimState(drawable: Drawable? = null): DrawableColorState {
  return remember { DrawableColorState(drawable) }
}

@Preview(showBackground = true)
@Composable
private fun PreviewAlbumImage(): Unit {
  Image(
    painter = painterResource(R.drawable.triple_j_placeholder_1),
    contentDescription = null,
    modifier = Modifier.fillMaxWidth().aspectRatio(1.0f)
  )
}

@Preview(showBackground = true)
@Composable
private fun PreviewMediaPlayIcon(): Unit {
  // 45f/100 gives a scrim alpha of 0.45 behind the centred icon.
  Box(
    modifier = Modifier
        .fillMaxSize()
        .background(color = MaterialTheme.colorScheme.scrim.copy(alpha = 45f/100))
  ) { MediaPlayingIcon(modifier = Modifier.align(Alignment.Center)) }
}
