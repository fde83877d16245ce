package au.net.rentatia.triplej

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Google Play services, up to date, as the app's availability check asks of them
 * (Robolectric's device has none). Registered in robolectric.properties.
 */
@Implements(GoogleApiAvailability::class)
class HostPlayServices {

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}
