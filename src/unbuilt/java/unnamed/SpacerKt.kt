package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * Leaf layout without content, measured by [EmptySpaceMeasurePolicy].
 *
 * @param modifier The modifier to be applied to the layout.
 */
@Composable
@NonRestartableComposable
fun Spacer(
    modifier: Modifier
) {
    // No content is passed, so the size comes only from the modifier and the measure policy.
    Layout(
        modifier = modifier,
        measurePolicy = EmptySpaceMeasurePolicy
    )
}
