/*
 * Supplies ripple indications for Compose, choosing between a fallback ripple and RippleIndication
 * objects by reading the rippleEnabled composition local. createRippleIndication hands back one of
 * two shared instances when both radius and color are unspecified, and builds a new one in every
 * other case. rippleOrFallbackImplementation reads the local during composition and delegates to
 * one path or the other. The file also defines three RippleAlpha presets.
 */
package unnamed

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable

internal val rippleEnabled = staticCompositionLocalOf(RippleEnabledDefault)

internal val defaultRippleConfig = compositionLocalOf(defaultFactory = RippleConfigFactory)

private val boundedRipple = RippleIndication(true, Dp.Unspecified, Color.Unspecified)

private val unboundedRipple = RippleIndication(false, Dp.Unspecified, Color.Unspecified)

val strongRippleAlphas = RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f)

val mediumRippleAlphas = RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f)

val weakRippleAlphas = RippleAlpha(0.08f, 0.12f, 0.04f, 0.1f)

fun createRippleIndication(bounded: Boolean, radius: Dp, color: Color): IndicationFactory {
    // Unspecified radius and color reuse the shared default instances.
    if (radius == Dp.Unspecified && color == Color.Unspecified) {
        return if (bounded) boundedRipple else unboundedRipple
    }
    return RippleIndication(bounded, radius, color)
}

@Composable
fun rippleOrFallbackImplementation(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified
): IndicationSource {
    // rippleEnabled defaults to false, so createRippleIndication is used unless a provider sets it
    // to true.
    if (rippleEnabled.current) {
        return fallbackRipple(bounded, radius, color)
    }
    return createRippleIndication(bounded, radius, color)
}
