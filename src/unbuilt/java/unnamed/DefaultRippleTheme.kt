/*
 * Gives ripples a theme whose color and alpha both come from RippleDefaults, using the current
 * content color and whether the Material colors are light.
 */
package unnamed

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable

object DefaultRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = RippleDefaults.rippleColor(
        contentColor = LocalContentColor.current,
        lightTheme = MaterialTheme.colors.isLight
    )

    /**
     * Alpha uses the same two inputs as the color, so both follow content color and light or dark
     * mode.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleDefaults.rippleAlpha(
        contentColor = LocalContentColor.current,
        lightTheme = MaterialTheme.colors.isLight
    )
}
