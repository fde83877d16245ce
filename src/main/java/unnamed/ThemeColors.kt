package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The app's Compose colour schemes, in the brand colour of the app's resources
 * (colorBrandTripleJ).
 */
object ThemeColors {
    private val brand = Color(0xFFE3211B)
    private val brandOnDark = Color(0xFFFF5A4E)
    private val ink = Color(0xFF111111)

    private val light: ColorScheme = androidx.compose.material3.lightColorScheme(
        primary = brand,
        onPrimary = Color.White,
        background = Color.White,
        onBackground = ink,
        surface = Color.White,
        onSurface = ink,
    )

    private val dark: ColorScheme = androidx.compose.material3.darkColorScheme(
        primary = brandOnDark,
        onPrimary = Color.Black,
        background = ink,
        onBackground = Color.White,
        surface = ink,
        onSurface = Color.White,
    )

    /**
     * Returns a function that picks the dark scheme for true and the light one for false.
     */
    fun colorSchemeFor(): (Boolean) -> ColorScheme = { isDark -> if (isDark) dark else light }

    fun darkColorScheme(): ColorScheme = dark
}
