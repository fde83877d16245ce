/*
 * Holds composable lambdas, each a field that delegates to a render function in a nested object.
 * The album art wrappers decorate the art with CountdownDecoration when the track supplies an art
 * id, using size-specific alignment, scale and text size. Otherwise they draw the given album art
 * unchanged, and the large wrapper also stores the track in LocalAlbumArtState first. Preview
 * renders put the small or large album art slot of Components.previewTheme() in a padded Box, with
 * Components.sampleTrack() and an 88 or 256 dp placeholder, and qV2.a wraps those previews.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableLambdas2 {
  object ThemeContentLambda {
    @Composable
    fun renderThemeContent(content: @Composable () -> Unit) {
      content()
    }
  }

  val themeLambda = @Composable { content: @Composable () -> Unit ->
    ThemeContentLambda.renderThemeContent(content)
  }

  object ColumnLambda {
    @Composable
    fun render() {
      val modifier = Modifier.padding(32.dp)
      val alignment = a7.a_6.e()
      Box(modifier = modifier, contentAlignment = alignment) {
        // spacer88Lambda is declared further down, but this lambda reads it only when render runs,
        // by which time the object has initialised every field.
        Components.previewTheme().smallAlbumArt()(Components.sampleTrack(), spacer88Lambda)
      }
    }
  }

  val columnLambda = @Composable {
    ColumnLambda.render()
  }

  object ScaffoldLambda {
    class ScaffoldContentLambda(private val content: @Composable () -> Unit) {
      @Composable
      fun render() {
        content()
      }
    }

    @Composable
    fun renderScaffold(content: @Composable () -> Unit) {
      val modifier = Modifier.padding(bottom = 24.dp)
      Containers.frame(modifier) {
        // The caller's content is wrapped in ScaffoldContentLambda and drawn inside
        // Containers.frame, so it sits within the 24 dp bottom padding.
        val contentLambda = ScaffoldContentLambda(content)
        contentLambda.render()
      }
    }
  }

  val scaffoldLambda = @Composable { content: @Composable () -> Unit ->
    ScaffoldLambda.renderScaffold(content)
  }

  object AlbumArtLambda {
    @Composable
    fun renderAlbumArt(r: TrackMetadata?, albumArt: @Composable () -> Unit) {
      val albumArtState = LocalAlbumArtState.current
      // Publishes the shown track to the shared album art state
      albumArtState.currentTrack.value = r
      // A track without art, or no track at all, falls through to drawing albumArt undecorated,
      // after a null track has still been written to the shared state.
      val artId = if (r != null && r.hasArt()) r.artId else null
      if (artId != null) {
        val modifier = Modifier.padding(bottom = 20.dp)
        val alignment = a7.a_6.b()
        val lowerScale = Subscriptions.of(-12f, 30f)
        val textSize = i03.e(80)
        CountdownDecoration(
                artId.toInt(),
                modifier = modifier,
                alignment = alignment,
                lowerScale = lowerScale,
                textSize = textSize,
                albumArt = albumArt
        )
      } else {
        albumArt()
      }
    }
  }

  val albumArtLambda = @Composable { r: TrackMetadata?, albumArt: @Composable () -> Unit ->
    AlbumArtLambda.renderAlbumArt(r, albumArt)
  }

  object AlbumArtSmallLambda {
    @Composable
    fun renderAlbumArtSmall(r: TrackMetadata?, albumArt: @Composable () -> Unit) {
      // Unlike the large variant, this checks only that artId is non-null and does not consult
      // hasArt().
      val artId = r?.artId
      if (artId != null) {
        val alignment = a7.a_6.c()
        val textSize = i03.e(32)
        CountdownDecoration(
                artId.toInt(),
                alignment = alignment,
                lowerScale = Subscriptions.of(4f, 10f),
                textSize = textSize,
                albumArt = albumArt
        )
      } else {
        albumArt()
      }
    }
  }

  val albumArtSmallLambda = @Composable { r: TrackMetadata?, albumArt: @Composable () -> Unit ->
    AlbumArtSmallLambda.renderAlbumArtSmall(r, albumArt)
  }

  object PassthroughLambda {
    @Composable
    fun renderPassthrough(content: @Composable () -> Unit) {
      content()
    }
  }

  val passthroughLambda = @Composable { content: @Composable () -> Unit ->
    PassthroughLambda.renderPassthrough(content)
  }

  object Spacer256Lambda {
    @Composable
    fun render() {
      Components.placeholderArt(256.dp)
    }
  }

  val spacer256Lambda = @Composable {
    Spacer256Lambda.render()
  }

  object RowLambda {
    @Composable
    fun render() {
      val modifier = Modifier.padding(32.dp)
      val alignment = a7.a_6.e()
      Box(modifier = modifier, contentAlignment = alignment) {
        // Same preview as ColumnLambda, but with the large album art slot and a 256 dp
        // placeholder.
        Components.previewTheme().largeAlbumArt()(Components.sampleTrack(), spacer256Lambda)
      }
    }
  }

  val rowLambda = @Composable {
    RowLambda.render()
  }

  object IndicatorLambda {
    @Composable
    fun render() {
      // IndicatorLambda passes the large preview to qV2.a, and ProgressLambda passes the small
      // one.
      qV2.a(content = rowLambda)
    }
  }

  val indicatorLambda = @Composable {
    IndicatorLambda.render()
  }

  object Spacer88Lambda {
    @Composable
    fun render() {
      Components.placeholderArt(88.dp)
    }
  }

  val spacer88Lambda = @Composable {
    Spacer88Lambda.render()
  }

  object ProgressLambda {
    @Composable
    fun render() {
      qV2.a(content = columnLambda)
    }
  }

  val progressLambda = @Composable {
    ProgressLambda.render()
  }
}
