package unnamed

import android.content.Context

object DeviceUtils {
    /**
     * A tablet's screen is at least 600 dp wide in its shorter direction.
     */
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
