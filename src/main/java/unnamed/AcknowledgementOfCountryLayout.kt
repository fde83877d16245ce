package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows [content] with the [enter] transition once [visible] turns true, and hides it with [exit]
 * when it turns false again; [label] names the transition.
 */
@Composable
fun AcknowledgementOfCountryLayout(
    visible: Boolean,
    enter: EnterTransition,
    exit: ExitTransition,
    content: @Composable () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(visible = visible, modifier = modifier, enter = enter, exit = exit, label = label) {
        content()
    }
}
