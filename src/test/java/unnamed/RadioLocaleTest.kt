package unnamed

import android.app.Application
import androidx.preference.PreferenceManager
import au.net.rentatia.triplej.core.utils.firebase.FirebaseConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's start restores the radio locale the user saved, with the special event read from the
 * remote config defaults (none is configured, so the saved choice applies).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioLocaleTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val specialEventDateHelper = SpecialEventDateHelper(FirebaseConfig)

    @Test
    fun restoresTheSavedLocaleAndFallsBackToSydneyForAnUnknownOne() {
        preferences.edit().putString("LAST_TIMEZONE_SELECTED", "Perth").commit()
        RadioLocale.loadSavedLocale(context, specialEventDateHelper)
        assertEquals(RadioLocale.Perth, RadioLocale.currentLocale)

        preferences.edit().putString("LAST_TIMEZONE_SELECTED", "Atlantis").commit()
        RadioLocale.loadSavedLocale(context, specialEventDateHelper)
        assertEquals(RadioLocale.Sydney, RadioLocale.currentLocale)
    }
}
