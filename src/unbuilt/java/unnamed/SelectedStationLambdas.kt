/*
 * Composable lambdas that assemble a SelectedStation preview from fixed parts.
 * stationSelectorLambda is the root: it applies StationListTheme with fallbackTheme to
 * itemContentLambda, which places sliderLambda in a Surface, and sliderLambda passes the remaining
 * lambdas to SelectedStation as its slots.
 */
package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.j
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SelectedStationLambdas {

    /**
     * Invokes content directly, adding no layout or styling around it.
     */
    val contentWrapperLambda: @Composable (content: @Composable () -> Unit) -> Unit = { content ->
        content()
    }

    val placeholderLambda: @Composable () -> Unit = {
        Placeholder()
    }

    val iconLambda: @Composable () -> Unit = {
        PreviewAlbumImageDefault()
    }

    val anythingTextLambda: @Composable () -> Unit = {
        Text("Anything")
    }

    val artistTextLambda: @Composable () -> Unit = {
        Text("Alison Wonderland")
    }

    /**
     * Feeds the two fixed text lambdas into TrackInfo.
     */
    val chipPairLambda: @Composable () -> Unit = {
        TrackInfo(anythingTextLambda, artistTextLambda)
    }

    /**
     * Runs with an AlignmentModifierFactory receiver; both controls get empty click handlers, so
     * taps do nothing.
     */
    val clickHandlersLambda: @Composable AlignmentModifierFactory.() -> Unit = {
        IconButton(onClick = {}) {}
        IconToggle({})
    }

    /**
     * Hands content to the Container of the current mainTheme layout, with null as its first
     * argument.
     */
    val boxWrapperLambda: @Composable (content: @Composable () -> Unit) -> Unit = { content ->
        mainTheme.current.layout.Container(null, content)
    }

    val sliderLambda: @Composable () -> Unit = {
        val modifier = j.h(Modifier, 0.0f, 1, null)
        SelectedStation(placeholder = placeholderLambda, icon = iconLambda, chipPair = chipPairLambda, clickHandlers = clickHandlersLambda, modifier = modifier, boxWrapper = boxWrapperLambda)
    }

    val itemContentLambda: @Composable () -> Unit = {
        Surface(j.h(Modifier, 0.0f, 1, null), content = sliderLambda)
    }

    /**
     * Entry point of this chain; the other lambdas are reached only through it or through each
     * other.
     */
    val stationSelectorLambda: @Composable () -> Unit = {
        StationListTheme(theme = fallbackTheme, content = itemContentLambda)
    }
}
