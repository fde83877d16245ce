/*
 * Wraps composable content in MaterialTheme with a chosen color scheme. The two overlays change
 * only colors, so shapes and typography come from any enclosing MaterialTheme, while AppTheme
 * picks colors by darkTheme and also sets default Shapes and the app typography.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable

@Composable
fun LightThemeOverlay(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = ThemeColors.colorSchemeFor()(false),
        content = content
    )
}

@Composable
fun StationCardDarkThemeOverlay(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = ThemeColors.darkColorScheme(),
        content = content
    )
}

@Composable
fun AppTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    val colors = ThemeColors.colorSchemeFor()(darkTheme)
    val typography = TypographyDefaults.typography()

    MaterialTheme(
        colorScheme = colors,
        shapes = Shapes(),
        typography = typography,
        content = content
    )
}
