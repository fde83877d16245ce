/*
 * Builds the music-services settings list: after inflating the preference XML, it adds one
 * non-persistent preference per available service to the "category" group, each styled with the
 * preference theme and wired to a MusicServiceLinkClickListener that opens the link screen. Each
 * onStart reports a screen view for the MUSIC_SERVICES screen.
 */
package au.net.rentatia.triplej.settings.fragments

import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsAware
import unnamed.AnalyticsController
import unnamed.AppResourceIds
import unnamed.AppScreen
import unnamed.BasePreferenceFragment
import unnamed.LayoutIds
import unnamed.MusicServiceHolder
import unnamed.applyTopPadding
import unnamed.setLightStatusBar

/**
 * A simple [BasePreferenceFragment] subclass.
 */
@AndroidEntryPoint(BasePreferenceFragment::class)
class MusicServicesFragment : Hilt_MusicServicesFragment(), AnalyticsAware {
    @Inject
    lateinit var analyticsController: AnalyticsController

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(AppResourceIds.music_services, rootKey)

        // The XML must hold a PreferenceCategory keyed "category"; if it is missing, the !! throws
        // before any service is added.
        val category = preferenceScreen.findPreference<PreferenceCategory>("category")!!

        TypedValue().apply {
            val context = requireContext()
            // Resolves the theme's preferenceTheme attribute into this TypedValue, so resourceId
            // below names that theme for the wrapper context.
            context.theme.resolveAttribute(R.attr.preferenceTheme, this, true)
            val themeWrp = ContextThemeWrapper(requireContext(), resourceId)
            MusicServiceHolder.getAvailableServices().map { musicLinkType ->
                Preference(themeWrp).apply {
                    title = musicLinkType.displayName
                    // Not persisted, so these entries read and write no shared preferences; they
                    // act only as navigation rows.
                    isPersistent = false
                    icon = null
                    layoutResource = LayoutIds.view_preference

                    setOnPreferenceClickListener(MusicServiceLinkClickListener(musicLinkType, this@MusicServicesFragment, themeWrp, category))
                }
            }.forEach { category.addPreference(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setLightStatusBar(true)
        view?.applyTopPadding()
    }

    override fun onStart() {
        super.onStart()
        trackScreenView(analyticsController)

    }

    override fun getScreenInfo() = AppScreen.MUSIC_SERVICES.screenInfo

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
