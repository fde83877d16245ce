package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the device's advertising settings from Google Play services.
 */
class AdvertisingConsentSettings @Inject constructor(
    @ApplicationContext private val context: Context,
) : ConsentSettings {

    /**
     * False when the user limited ad tracking, and when Play services cannot tell.
     */
    override suspend fun isSystemAdsOptedIn(): Boolean = withContext(Dispatchers.IO) {
        try {
            !AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
        } catch (e: Exception) {
            Logger.warn(e, "The advertising settings could not be read")
            false
        }
    }
}
