package unnamed

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.TriplejApplication
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.mainscreen.MainActivity
import au.net.rentatia.triplej.player.service.AudioService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The On Demand tab as the bottom navigation opens it, with no On Demand server at the configured
 * address: its showcase request fails, so the tab shows the error banner in place of its content.
 */
@RunWith(RobolectricTestRunner::class)
class OnDemandFragmentTest {

    @Test
    fun theOnDemandTabShowsTheErrorBannerWhenItsShowcaseCannotLoad() {
        val app = ApplicationProvider.getApplicationContext<TriplejApplication>()
        val service = Robolectric.buildService(AudioService::class.java).get().apply { onCreate() }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "au.net.rentatia.triplej.firebaseinitprovider")

        // The main screen runs endless animations: with the animator duration scale at 0 they stand
        // still (as in MainActivityStartTest).
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.on_demand
        idle()

        // The tab's fragment comes with the navigation's transaction; the showcase request fails
        // on an I/O thread.
        repeat(100) {
            if (activity.findViewById<ErrorBannerView>(R.id.errorBannerView)?.visibility != View.VISIBLE) {
                Thread.sleep(50)
                idle()
            }
        }
        val errorBanner = activity.findViewById<ErrorBannerView>(R.id.errorBannerView)!!
        assertEquals(View.VISIBLE, errorBanner.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.contentView)!!.visibility)
        assertEquals(
            activity.getString(StringResourceIds4.error_generic_problem),
            errorBanner.findViewById<TextView>(R.id.error_message)!!.text.toString(),
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
