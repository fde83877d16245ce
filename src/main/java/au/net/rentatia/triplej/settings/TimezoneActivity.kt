/*
 * Shows the radio locales the user can choose as a timezone, unless the current special event
 * turns timezones off. The adapter reads and writes the default shared preferences and reports a
 * choice through onTimezoneSelected. That callback closes this screen and opens the main activity
 * with a flag marking the timezone as set.
 */
package au.net.rentatia.triplej.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsAware
import unnamed.AnalyticsTracker
import unnamed.MainActivityLauncher
import unnamed.RadioLocale
import unnamed.ScreenInfo
import unnamed.AppScreen
import unnamed.SpecialEventDateHelper
import unnamed.StringResources3
import unnamed.TimezoneAdapter
import unnamed.TimezoneBinding
import unnamed.applyHeight
import unnamed.applyHorizontalPadding
import unnamed.setEdgeToEdge

@AndroidEntryPoint(AppCompatActivity::class)
class TimezoneActivity : Hilt_TimezoneActivity(), TimezoneAdapter.TimezoneSelectionListener, AnalyticsAware {

    private lateinit var binding: TimezoneBinding

    @Inject
    internal lateinit var analyticsController: AnalyticsTracker

    @Inject
    internal lateinit var specialEventDateHelper: SpecialEventDateHelper

    /**
     * Returns null, so this screen supplies no app-link referrer data.
     */
    override fun getAppLinkReferrerData(): AppLinkReferrerData? {
        return null
    }

    override fun getScreenInfo(): ScreenInfo {
        return AppScreen.TIMEZONE.screenInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TimezoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setEdgeToEdge(window, false)
        binding.container.applyHorizontalPadding()
        binding.statusBarSpacer.applyHeight()

        // Setup toolbar
        setSupportActionBar(binding.toolbar)
        setTitle(StringResources3.setting_timezone_key)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The default shared preferences are handed to the adapter, which uses them together with
        // the event helper.
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // The activity is passed twice: once as a Context and once as the
        // TimezoneSelectionListener this class implements.
        val adapter = TimezoneAdapter(
            prefs,
            this,
            specialEventDateHelper,
            this,
        )

        val currentEvent = specialEventDateHelper.currentEvent()
        // With no current event, timezones are enabled. An event with timeZonesEnabled set to
        // false disables them.
        val isTimezoneEnabled = currentEvent?.timeZonesEnabled ?: true

        binding.description.text = getString(
            if (isTimezoneEnabled) StringResources3.setting_timezone_content
            else StringResources3.setting_timezone_content_disabled
        )
        // A span count of 1 lays the items out as a single column.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.adapter = adapter
        // When timezones are disabled, no list is submitted, so only the disabled description is
        // shown.
        if (isTimezoneEnabled) adapter.submitList(allLocales())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * This copies into a new ArrayList, keeping the order from RadioLocale.allLocales.
     */
    private fun allLocales(): ArrayList<RadioLocale> {
        // Returns a new mutable list, so the adapter never holds RadioLocale.allLocales itself.
        val list = ArrayList<RadioLocale>()
        for (locale in RadioLocale.allLocales) {
            list.add(locale)
        }

        return list
    }

    override fun onTimezoneSelected() {
        // This screen finishes before the main activity starts, so going back does not return
        // here.
        finish()
        val intent = MainActivityLauncher.mainActivityIntent(this)
        // The extra tells the main activity that the timezone was just chosen.
        intent.putExtra("IS_TIMEZONE_SET_EXTRA_KEY", true)
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        // A screen view is tracked on every start.
        trackScreenView(analyticsController)
    }

    companion object
}
