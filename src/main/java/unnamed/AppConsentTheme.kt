/*
 * Themes the consent dialog: appConsentColors builds its palette with defaults, AppConsentTheme
 * maps that palette onto a Material light colour scheme around the content, and
 * appConsentTypography holds its text styles.
 */
package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Colours of the consent dialog: its buttons (primaryContainer, with onPrimary text) on the
 * background.
 */
data class AppConsentColors(
    val primaryContainer: Color,
    val onPrimary: Color,
    val background: Color,
    val onBackground: Color,
)

/**
 * By default the button and the text on the background share one colour, and the button text and
 * the background are both white.
 */
fun appConsentColors(
    primaryContainer: Color = Color(0xFF2B3237),
    onPrimary: Color = Color.White,
    background: Color = Color.White,
    onBackground: Color = Color(0xFF2B3237),
): AppConsentColors = AppConsentColors(primaryContainer, onPrimary, background, onBackground)

/**
 * Text styles of the consent dialog.
 */
data class AppConsentTypography(
    val title: TextStyle,
    val body: TextStyle,
    val button: TextStyle,
)

val appConsentTypography = AppConsentTypography(
    title = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold),
    body = TextStyle(fontSize = 16.sp),
    button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
)

/**
 * The colour of the privacy policy link.
 */
val privacyLinkColor = Color(0xFF0058CC)

@Composable
fun AppConsentTheme(colors: AppConsentColors, content: @Composable () -> Unit) {
    /**
     * primaryContainer becomes Material's primary, which Material buttons use, and surface and
     * onSurface repeat the background pair so surfaces match the background; the colours not set
     * keep the lightColors defaults.
     */
    MaterialTheme(
        colors = lightColors(
            primary = colors.primaryContainer,
            onPrimary = colors.onPrimary,
            background = colors.background,
            onBackground = colors.onBackground,
            surface = colors.background,
            onSurface = colors.onBackground,
        ),
        content = content,
    )
}
