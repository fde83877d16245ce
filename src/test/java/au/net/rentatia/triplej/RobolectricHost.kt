package au.net.rentatia.triplej

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import androidx.media.MediaBrowserServiceCompat
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.player.service.AudioService
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.MediaItemRepository
import unnamed.RadioLocale

/**
 * What a device does for the app and Robolectric leaves to the test: runs the manifest's
 * FirebaseInitProvider and androidx.startup's InitializationProvider (ProcessLifecycleOwner),
 * answers bindService with AudioService's binder and the browser's Custom Tabs service
 * (HostBrowser), puts Google Play services' messaging end on the device (HostPlayServices), sets
 * the animator duration scale to 0 so that the screens' endless progress animations let the main
 * thread idle, signs the device in to the Google accounts [GOOGLE_ACCOUNTS], and starts the app's
 * consent DataStore and media items anew as a new process does.
 */
object RobolectricHost {

    /** The device's Google accounts: the example data's YouTube users (stubs/data/music/users.json). */
    val GOOGLE_ACCOUNTS = listOf("listener@example.com", "nochannel@example.com")

    /**
     * The stand-in for another app's screen that [intent] asks for, where the device has one that
     * Robolectric's lacks (Play services' account picker), or null.
     */
    fun standIn(intent: Intent): Class<out Activity>? =
        HostAccountPicker::class.java.takeIf { intent.action == HostAccountPicker.ACTION }

    /**
     * Returns the audio service that the app binds to.
     */
    fun prepare(): AudioService {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A new process knows none of the last one's media items, and with no locale saved it is
        // in Sydney's.
        MediaItemRepository.mediaItems.clear()
        MediaItemRepository.subscriptions.clear()
        RadioLocale.currentLocale = RadioLocale.Sydney
        HostCastDevice.reset()
        val service = Robolectric.buildService(AudioService::class.java).get().apply { onCreate() }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)),
        )
        HostBrowser.install(app)
        HostPlayServices.install(app)
        // Firebase starts anew too: the last app's components (its messaging client with the topic
        // syncs it still has pending) go with it.
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "au.net.rentatia.triplej.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "au.net.rentatia.triplej.androidx-startup")
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        newProcessDataStore()
        GOOGLE_ACCOUNTS.forEach { shadowOf(AccountManager.get(app)).addAccount(Account(it, HostAccountPicker.GOOGLE)) }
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
