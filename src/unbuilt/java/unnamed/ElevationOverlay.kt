package unnamed

import androidx.compose.material.ElevationOverlay
import androidx.compose.material.DefaultElevationOverlay
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.math.ln

/**
 * The [ElevationOverlay] provided to the composition; defaults to [DefaultElevationOverlay].
 */
val LocalElevationOverlay: ProvidableCompositionLocal<ElevationOverlay> =
    staticCompositionLocalOf<ElevationOverlay> { DefaultElevationOverlay }

/**
 * The elevation provided to the composition; defaults to 0 dp.
 */
val LocalElevation: ProvidableCompositionLocal<Dp> = compositionLocalOf { Dp(0f) }

/**
 * Returns the content color for [color] with an alpha that grows logarithmically with [elevation].
 *
 * @param color Background [Color] whose content color is used.
 * @param elevation A static elevation value used to compute the alpha.
 */
@Composable
private fun calculateForegroundColor(color: Color, elevation: Dp): Color {
    // The +1 keeps ln at zero for 0 dp. Examples: 0 dp gives 0.02, 1 dp about 0.051, and 24 dp
    // about 0.165.
    val alpha = ((4.5f * ln(elevation.value + 1)) + 2f) / 100f
    val foreground = contentColorFor(color)
    // Only the alpha changes; the hue still comes from contentColorFor.
    return foreground.copy(alpha = alpha)
}
