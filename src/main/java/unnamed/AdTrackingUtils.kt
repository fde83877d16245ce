package unnamed

import android.content.Context
import android.provider.Settings

object AdTrackingUtils {
    /**
     * False while the user limits ad tracking in the device's settings.
     */
    fun isAdTrackingAllowed(context: Context): Boolean =
        Settings.Secure.getInt(context.contentResolver, "limit_ad_tracking", 0) == 0
}

/**
 * Whether the app's ads are restricted (as for children); personalised ads need an unrestricted
 * policy.
 */
enum class AdsPolicy(val isRestricted: Boolean) {
    UNRESTRICTED(false),
}
