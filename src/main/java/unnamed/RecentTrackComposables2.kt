/*
 * Defines ready-made composable lambdas for a recent-track row, one per public field on a single
 * object. Each field points at the Content of a private nested object, so every lambda is created
 * once and reused rather than rebuilt at each call site. The text, action and album-art lambdas
 * are small pieces that PaddedContentLambda passes into RecentTrack as slots. ProgressLambda then
 * wraps that padded row in a Surface, so invoking progressLambda renders the whole assembled row.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

object RecentTrackComposables2 {
    val addToStreamingLambda: @Composable () -> Unit = AddToStreamingLambda.Content
    val lotsOfNothingLambda: @Composable () -> Unit = LotsOfNothingLambda.Content
    val spaceyJaneLambda: @Composable () -> Unit = SpaceyJaneLambda.Content
    val hereComesEverybodyLambda: @Composable () -> Unit = HereComesEverybodyLambda.Content
    val callbackLambda: @Composable () -> Unit = CallbackLambda.Content
    val placeholderLambda: @Composable () -> Unit = PlaceholderLambda.Content
    val paddedContentLambda: @Composable () -> Unit = PaddedContentLambda.Content
    val progressLambda: @Composable () -> Unit = ProgressLambda.Content

    private object AddToStreamingLambda {
        private fun SemanticsPropertyReceiver.setAddToStreamingSemantics() {
            // The Text's own semantics are cleared and replaced with only this description, so
            // accessibility services announce it instead of the visible "Add to streaming" label.
            contentDescription = "Add track to streaming service"
        }

        val Content: @Composable () -> Unit = {
            Text(
                modifier = Modifier.clearAndSetSemantics { setAddToStreamingSemantics() },
                text = "Add to streaming",
                color = MaterialTheme.colorScheme.primary
            )
        }
    }

    private object LotsOfNothingLambda {
        val Content: @Composable () -> Unit = {
            Text("Lots of Nothing")
        }
    }

    private object SpaceyJaneLambda {
        val Content: @Composable () -> Unit = {
            Text("Spacey Jane")
        }
    }

    private object HereComesEverybodyLambda {
        val Content: @Composable () -> Unit = {
            Text("Here Comes Everybody")
        }
    }

    /**
     * Passing the no-op function reference as onClick lets the action render without doing
     * anything when tapped.
     */
    private object CallbackLambda {
        private fun noop() {
        }

        val Content: @Composable () -> Unit = {
            RecentTrackAddToSpotifyAction(
                onClick = ::noop
            )
        }
    }

    private object PlaceholderLambda {
        val Content: @Composable () -> Unit = {
            PreviewRecentTrackImage()
        }
    }

    /**
     * The slot lambdas are read from the outer object only when this lambda runs, so their
     * declaration order relative to paddedContentLambda does not matter at initialization.
     */
    private object PaddedContentLambda {
        val Content: @Composable () -> Unit = {
            RecentTrack(
                modifier = Modifier.padding(16.dp),
                title = lotsOfNothingLambda,
                artist = spaceyJaneLambda,
                album = hereComesEverybodyLambda,
                action = callbackLambda,
                albumArt = placeholderLambda
            )
        }
    }

    /**
     * Supplies the padded row as the Surface content.
     */
    private object ProgressLambda {
        val Content: @Composable () -> Unit = {
            Surface(
                content = paddedContentLambda
            )
        }
    }
}
