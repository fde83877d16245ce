package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.max
import kotlin.math.min

/**
 * Luminance ratio with 0.05 added to each side, so the result is at least 1; white on black gives
 * 1.05 / 0.05 = 21.
 */
internal fun contrastRatio(color1: Color, color2: Color): Float {
    val l1 = color1.luminance() + 0.05f
    val l2 = color2.luminance() + 0.05f
    return max(l1, l2).div(min(l1, l2))
}

internal fun contrastWithAlpha(
    primary: Color,
    primaryAlpha: Float,
    textColor: Color,
    background: Color
) = run {
    // The tinted selection drawn over the background is the color the text actually sits on.
    val effectiveBackground = primary.copy(alpha = primaryAlpha).compositeOver(background)
    // The text is composited too, because its color may be translucent, as with medium content
    // alpha.
    contrastRatio(textColor.compositeOver(effectiveBackground), effectiveBackground)
}

/**
 * Find selection opacity to achieve at least 4.5 contrast for text color
 * with selection effective color.
 */
internal fun searchContrastAlpha(
    primary: Color,
    textColor: Color,
    background: Color,
    minContrast: Float = 4.5f,
    minOpacity: Float = 0.2f,
    maxOpacity: Float = 0.4f,
    minIteration: Int = 7
): Float {
    var max = maxOpacity
    var min = minOpacity
    // The first check uses the maximum opacity before any halving.
    var mid = max
    // When this much contrast in reach, close enough.
    val epsilon = 0.01f
    repeat(minIteration) {
        val contrast = contrastWithAlpha(primary, mid, textColor, background)
        // Zero means exactly minContrast; with minContrast 4.5, a contrast of 4.52 gives about
        // 0.0044, inside epsilon, so mid is accepted.
        val ratio = contrast / minContrast - 1f
        if (ratio in 0f..epsilon) {
            return mid
        } else if (ratio < 0) {
            max = mid
        } else {
            min = mid
        }
        mid = (max + min) / 2f
    }
    // If no midpoint lands in the window, the last midpoint is returned and may fall short of
    // minContrast; with the defaults, the range of 0.2 ends near 0.003 wide.
    return mid
}

/**
 * Remembers the text selection colors, checking the selection background against
 * the content color at medium alpha.
 */
@Composable
internal fun ColorScheme.rememberSelectionColors(): TextSelectionColors {
    val primaryColor = this.primary
    val background = this.background
    val mainColor = contentColorFor(background).let {
        // Fall back to the current content color when none is set for the background
        if (it == Color.Unspecified) {
            LocalContentColor.current
        } else {
            it
        }
    }
    // Text color with medium content alpha.
    val textColor = mainColor.copy(alpha = ContentAlpha.medium)

    // The colors are rebuilt only when one of these three inputs changes.
    return remember(primaryColor, background, textColor) {
        TextSelectionColors(
            this.primary, selectionBackgroundColor(primaryColor, textColor, background)
        )
    }
}

/**
 * Compute the selection background color, opacity is adjusted to have a minimal 4.5 contrast ratio between text color and effective selection color.
 */
internal fun selectionBackgroundColor(primary: Color, textColor: Color, background: Color): Color =
    run {
        val primaryOpacity = 0.4f
        val minimumOpacity = 0.2f
        val desiredContrast = 4.5f
        // Use 0.4 if it is enough, settle for 0.2 if even that fails, and search only when the
        // answer lies between them.
        val alpha = when {
            contrastWithAlpha(
                primary,
                primaryOpacity,
                textColor,
                background
            ) >= desiredContrast -> primaryOpacity
            // Even the minimum opacity is not contrasting enough
            contrastWithAlpha(
                primary,
                minimumOpacity,
                textColor,
                background
            ) < desiredContrast -> minimumOpacity
            else -> searchContrastAlpha(
                primary, textColor, background, minContrast = desiredContrast
            )
        }
        primary.copy(alpha = alpha)
    }
