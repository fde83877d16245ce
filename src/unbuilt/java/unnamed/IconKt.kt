/*
 * Draws an icon in Compose from an ImageVector or a Painter. Icon wraps the vector in a remembered
 * painter and delegates to PainterIcon. PainterIcon tints the icon with the local content colour,
 * sizes it from the painter's intrinsic size or falls back to a default, and adds image semantics
 * only when a description is given.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toolingGraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/**
 * Default size used when a painter reports no usable intrinsic size.
 */
val iconModifier: Modifier = Modifier.size(IconDimensions.size)

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = ColorScheme2.localContentColor.current
) =
    PainterIcon(
        rememberVectorPainter(image = imageVector),
        contentDescription,
        modifier,
        tint
    )

@Composable
fun PainterIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = ColorScheme2.localContentColor.current
) {
    // The filter is keyed on tint, so it is rebuilt only when the tint changes. An Unspecified
    // tint gives no filter and draws the painter's own colours.
    val colorFilter = remember(tint) {
        if (tint == Color.Unspecified) null else ColorFilter.tint(tint)
    }
    // With a null description, the node gets neither a content description nor the Image role.
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            role = Role.Image
        }
    } else {
        Modifier
    }

    // The size is applied before paint, so the painter is fitted into the fallback size when it
    // has none. The semantics are chained last.
    Box(

        modifier.toolingGraphicsLayer()
            .applyPainterSize(painter)
            .paint(
                painter = painter,
                contentScale = ContentScale.Fit,
                colorFilter = colorFilter
            )
            .then(semantics)
    )
}

// Falls back to the default icon size when the painter has no usable intrinsic size.
fun Modifier.applyPainterSize(painter: Painter): Modifier {
    return then(
        if (painter.intrinsicSize == Size.Unspecified || painter.intrinsicSize.isInfinite()) {
            iconModifier
        } else Modifier
    )
}

/**
 * This is true only when both sides are infinite. For example, Size(24f, Float.POSITIVE_INFINITY)
 * returns false, so applyPainterSize keeps the painter's own size.
 */
fun Size.isInfinite(): Boolean = width.isInfinite() && height.isInfinite()
