/*
 * Chooses the ripple indication for Compose: rippleOrFallback reads useFallbackRipple and calls
 * either fallbackRipple or createRipple, which builds a RippleImpl from bounded, radius and color.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local read by rippleOrFallback; it is false by default, so createRipple is used unless a
 * provider sets it.
 */
val useFallbackRipple: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
internal val defaultThemeProvider: ProvidableCompositionLocal<RippleConfiguration> =
  compositionLocalOf { RippleConfiguration() }

private val boundedRipple = RippleImpl(
  bounded = true,
  radius = Dp.Unspecified,
  color = Color.Unspecified
)
private val unboundedRipple = RippleImpl(
  bounded = false,
  radius = Dp.Unspecified,
  color = Color.Unspecified
)

fun createRipple(
  bounded: Boolean,
  radius: Dp,
  color: Color,
): IndicationNodeSource {

  // When both radius and color are unspecified, the shared bounded or unbounded instance is
  // returned, so default calls reuse one object instead of allocating.
  if(radius == Dp.Unspecified && color == Color.Unspecified)
  {

    return if(bounded) boundedRipple else unboundedRipple

  }

  return RippleImpl(bounded = bounded, radius = radius, color = color)
}

@Composable
fun rippleOrFallback(bounded: Boolean = true,
                     radius: Dp = Dp.Unspecified,
                     color: Color = Color.Unspecified,
): IndicationSource {
  return if (useFallbackRipple.current) fallbackRipple(
    bounded,
    radius,
    color
  ) else createRipple(bounded = bounded, radius = radius, color = color)
}
