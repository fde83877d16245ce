package au.net.rentatia.triplej

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import androidx.media.MediaBrowserServiceCompat
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.player.service.AudioService
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What a device does for the app and Robolectric leaves to the test: runs the manifest's
 * FirebaseInitProvider and androidx.startup's InitializationProvider (ProcessLifecycleOwner),
 * answers bindService with AudioService's binder, puts Google Play services' messaging end on the
 * device (HostPlayServices), sets the animator duration scale to 0 so that the screens'
 * endless progress animations let the main thread idle, and starts the app's consent DataStore anew
 * as a new process does.
 */
object RobolectricHost {

    /**
     * Returns the audio service that the app binds to.
     */
    fun prepare(): AudioService {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.buildService(AudioService::class.java).get().apply { onCreate() }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)),
        )
        HostPlayServices.install(app)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "au.net.rentatia.triplej.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "au.net.rentatia.triplej.androidx-startup")
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        newProcessDataStore()
        return service
    }

    /**
     * The app's consent DataStore is one per process; each test's app is a new process, as each
     * start of the app on a device is, with its own files.
     */
    private fun newProcessDataStore() {
        val delegate = Class.forName("unnamed.AppConsentStoreKtKt").getDeclaredField("dataStore\$delegate")
            .apply { isAccessible = true }.get(null)
        // The last process's store ends with its scope, which lets go of its file.
        val scope = delegate.javaClass.getDeclaredField("scope").apply { isAccessible = true }
        (scope.get(delegate) as CoroutineScope).cancel()
        scope.set(delegate, CoroutineScope(Dispatchers.IO + SupervisorJob()))
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }
}
