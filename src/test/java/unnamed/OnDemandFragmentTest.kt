package unnamed

import android.view.View
import android.widget.TextView
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The On Demand tab as the bottom navigation opens it, first with no On Demand server at the
 * configured address: its showcase request fails, so the tab shows the error banner in place of its
 * content, until its retry finds the server answering.
 */
@RunWith(RobolectricTestRunner::class)
class OnDemandFragmentTest {

    @Test
    fun theOnDemandTabShowsTheErrorBannerWhenItsShowcaseCannotLoadAndItsRetryLoadsIt() {
        RobolectricHost.prepare()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.on_demand

        // The tab's fragment comes with the navigation's transaction; the showcase request fails
        // on an I/O thread.
        Screen.idleUntil { activity.findViewById<ErrorBannerView>(R.id.errorBannerView)?.visibility == View.VISIBLE }
        val errorBanner = activity.findViewById<ErrorBannerView>(R.id.errorBannerView)!!
        assertEquals(View.GONE, activity.findViewById<View>(R.id.contentView)!!.visibility)
        assertEquals(
            activity.getString(StringResourceIds4.error_generic_problem),
            errorBanner.findViewById<TextView>(R.id.error_message)!!.text.toString(),
        )

        val servers = StubServers(8085)
        try {
            errorBanner.findViewById<View>(R.id.action_button)!!.performClick()
            Screen.idleUntil { activity.findViewById<View>(R.id.contentView)!!.visibility == View.VISIBLE }
            assertEquals(View.GONE, errorBanner.visibility)
            Screen.idleUntil { activity.findViewById<TextView>(R.id.heroTitle)?.text?.toString() == "Mornings: Tuesday 15 December" }
        } finally {
            servers.stop()
        }
    }
}
