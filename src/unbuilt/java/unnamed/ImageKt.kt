/*
 * Draws a Painter as a childless Compose layout: the painter is painted through the modifier
 * chain, and the size comes from sizeMeasurePolicy, so the image takes the minimum of the incoming
 * constraints.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/**
 * The painter's alignment, contentScale, alpha and colorFilter go straight to paint, which is
 * applied after CF.b wraps the caller's modifier followed by the semantics.
 */
@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null
) {
    // Semantics are added only when a description is given, marking the node as an image; without
    // one the image adds no semantics and stays decorative to accessibility services.
    val semantics = if (contentDescription != null) {
        Modifier.semantics(mergeDescendants = false) {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        Modifier
    }
    // Layout without content: the painter is drawn by the modifier chain
    Layout(
        modifier = CF.b(modifier.then(semantics))
            .paint(
                painter,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter
            ),
        measurePolicy = sizeMeasurePolicy
    )
}
