package unnamed

import androidx.compose.material3.Typography

/**
 * The app's Compose text styles: Material's defaults.
 */
object TypographyDefaults {
    fun typography(): Typography = Typography()
}
