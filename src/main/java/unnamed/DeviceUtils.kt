package unnamed

import android.content.Context

object DeviceUtils {
    /**
     * As the app's resources say (is_tablet, true on screens at least 600 dp wide).
     */
    fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.is_tablet)
}
