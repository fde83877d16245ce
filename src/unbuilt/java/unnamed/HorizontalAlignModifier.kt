/*
 * Aligns content horizontally by appending a HorizontalAlignElement for the given alignment to the
 * modifier chain.
 */
package unnamed

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object HorizontalAlignModifier : AlignmentModifierFactory {
    override fun Modifier.alignHorizontally(alignment: Alignment.Horizontal) = then(
        HorizontalAlignElement(alignment)
    )
}
