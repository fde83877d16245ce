package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking

object AdTrackingUtils {
    /**
     * False while the user limits ad tracking, as Play services reports it
     * (AdvertisingConsentSettings).
     */
    fun isAdTrackingAllowed(context: Context): Boolean =
        runBlocking { AdvertisingConsentSettings(context).isSystemAdsOptedIn() }
}

/**
 * Whether the app's ads are restricted (as for children); personalised ads need an unrestricted
 * policy.
 */
enum class AdsPolicy(val isRestricted: Boolean) {
    UNRESTRICTED(false),
}
