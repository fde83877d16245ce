/*
 * Supplies Material button colors from four fixed values, picking the enabled or disabled one by
 * the flag passed in. Each getter wraps its pick in rememberUpdatedState, so a caller in
 * composition gets a remembered State whose value follows the latest pick. Equality and hashing
 * compare all four colors, so two instances built from the same colors are interchangeable.
 */
package unnamed

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class DefaultButtonColors(
    val enabledBackground: Color,
    val enabledContent: Color,
    val disabledBackground: Color,
    val disabledContent: Color
) : ButtonColors {

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        // The State is remembered at the composition call site, not in this object, so these
        // getters can only be called from a composable.
        return rememberUpdatedState(if (enabled) enabledBackground else disabledBackground)
    }

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) enabledContent else disabledContent)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DefaultButtonColors

        if (enabledBackground != other.enabledBackground) return false
        if (enabledContent != other.enabledContent) return false
        if (disabledBackground != other.disabledBackground) return false
        if (disabledContent != other.disabledContent) return false

        return true
    }

    /**
     * Folds the same four fields that equals compares with a multiplier of 31, so equal instances
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = enabledBackground.hashCode()
        result = 31 * result + enabledContent.hashCode()
        result = 31 * result + disabledBackground.hashCode()
        result = 31 * result + disabledContent.hashCode()
        return result
    }
}
