/*
 * Converts a dimension resource to `Dp` by dividing its pixel value by the current density.
 */
package unnamed

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun dimensionResource(@DimenRes id: Int): Dp {
    val context = LocalContext.current
    val density = LocalDensity.current
    return with(density) {
        val dimensionPixels = context.resources.getDimension(id)
        // A resource of 48 px at density 3.0 gives 16 dp.
        val dimensionDp = dimensionPixels / this.density
        dimensionDp.dp
    }
}
