package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's Compose text styles: Material's defaults, but for the display style, which titles the
 * track and the program in the extended player's column and so stays at a headline's size.
 */
object TypographyDefaults {
    fun typography(): Typography = Typography(
        displayLarge = TextStyle(fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.Bold),
    )
}
