/*
 * Holds four shared composable lambdas that each only render the content passed in; two also take
 * a TrackMetadata, which does not change their output, so all four draw the same thing.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object ExtendedPlayerThemeSingletons {
  // Composable lambdas that only invoke the given content
  val lambda1:
        @Composable
        (content: @Composable () -> Unit) -> Unit =
    { content ->
      content()
    }

  val lambda2:
        @Composable
        (metadataData: TrackMetadata, content: @Composable () -> Unit) -> Unit =
      { metadataData, content ->
        content()
      }

  val lambda3:
        @Composable
        (metadataData: TrackMetadata, content: @Composable () -> Unit) -> Unit =
        { metadataData, content ->
          content()
        }

  val lambda4:
        @Composable
        (content: @Composable () -> Unit) -> Unit =
        { content ->
          content()
        }
}
