package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import au.net.rentatia.triplej.RobolectricHost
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
        RobolectricHost.prepare()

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
