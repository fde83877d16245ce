package au.net.rentatia.triplej.settings

import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import au.net.rentatia.triplej.RobolectricHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.R
import unnamed.RadioLocale

/**
 * The settings tab's timezone screen: a tapped region is saved, becomes the app's locale, and
 * MainActivity is opened again with IS_TIMEZONE_SET_EXTRA_KEY so it reloads for the new timezone.
 */
@RunWith(RobolectricTestRunner::class)
class TimezoneActivityTest {

    /**
     * RadioLocale.currentLocale lives for the process; the next test starts as a new process would.
     */
    @After
    fun restoreLocale() {
        RadioLocale.currentLocale = RadioLocale.Sydney
    }

    @Test
    fun choosingATimezoneSavesItAndReopensMainActivityWithTheTimezoneFlag() {
        RobolectricHost.prepare()
        val activity = Robolectric.buildActivity(TimezoneActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.timezone_recyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        shadowOf(Looper.getMainLooper()).idle()

        val perth = RadioLocale.allLocales.indexOf(RadioLocale.Perth)
        list.findViewHolderForAdapterPosition(perth)!!.itemView.performClick()

        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        assertEquals("Perth", preferences.getString("LAST_TIMEZONE_SELECTED", null))
        assertEquals(RadioLocale.Perth, RadioLocale.currentLocale)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("au.net.rentatia.triplej.mainscreen.MainActivity", started.component!!.className)
        assertTrue(started.getBooleanExtra("IS_TIMEZONE_SET_EXTRA_KEY", false))
        assertTrue(activity.isFinishing)
    }
}
