package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colours the live tab is themed with.
 */
data class StationListColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
)

/**
 * A named set of station-list colours: the default one, or a special event's.
 */
class ColorPalette(
    private val primary: Color,
    private val secondary: Color,
    private val tertiary: Color,
) {
    fun primary(): Color = primary

    fun secondary(): Color = secondary

    fun tertiary(): Color = tertiary

    fun colors(): StationListColors = StationListColors(primary, secondary, tertiary)

    companion object {
        val palette = ColorPalette(Color(0xFF1A1A1A), Color(0xFFD32F2F), Color.White)
    }
}

/** Colours of the Hottest 100 countdown. */
val HottestTheme = ColorPalette(Color(0xFF101820), Color(0xFFFFC72C), Color.White)

/** Colours of the Double J countdown. */
val DoubleJTheme = ColorPalette(Color(0xFF202020), Color(0xFFF26522), Color.White)
