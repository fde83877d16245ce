package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Card drawn as a [Surface] whose content is laid out in a [Column].
 *
 * @param modifier the [Modifier] to be applied to this card
 * @param shape defines the shape of this card's container
 * @param colors [CardColors] that will be used to resolve the colors used for this card in
 *   different states. See [CardDefaults.cardColors].
 * @param elevation [CardElevation] used to resolve the elevation for this card in different states.
 *   See [CardDefaults.cardElevation].
 * @param border the border to draw around the container of the card
 * @param content the content of the card
 */
@Composable
internal fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Colors and shadow are always resolved for the enabled state, and with a null interaction
    // source no pressed, focused or hovered elevation applies. Tonal elevation is fixed at 0, so
    // elevation never tints the container color.
    Surface(
        modifier = modifier,
        shape = shape,
        color = colors.containerColor(true),
        contentColor = colors.contentColor(true),
        tonalElevation = 0.dp,
        shadowElevation = elevation.shadowElevation(true, null).value,
        border = border,
        content = { Column(content = content) },
    )
}
