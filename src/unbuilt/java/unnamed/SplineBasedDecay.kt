/*
 * Exposes the platform scroll friction and a decay spec built from the current density, kept
 * across recompositions and rebuilt only when density.density changes.
 */
package unnamed

import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

val scrollFriction: Float = ViewConfiguration.getScrollFriction()

@Composable
internal fun <T> rememberSplineBasedDecay(): BZ<T> {
    val density = LocalDensity.current
    return remember(density.density) {
        DZ.b(VL2(density))
    }
}
