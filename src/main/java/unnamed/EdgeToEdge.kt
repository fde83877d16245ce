package unnamed

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Lets the activity draw behind the system bars (its layout then pads itself from the insets) and
 * picks the status bar text colour: light text when [convertTextToLight], dark text otherwise.
 */
fun setEdgeToEdge(window: Window, convertTextToLight: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !convertTextToLight
}
