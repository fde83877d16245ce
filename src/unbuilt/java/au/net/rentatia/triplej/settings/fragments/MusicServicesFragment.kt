package au.net.rentatia.triplej.settings.fragments

import android.os.Bundle
import android.util.TypedValue
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import javax.inject.Inject
import unnamed.AnalyticsController
import unnamed.AnalyticsScreen
import unnamed.AttrResources
import unnamed.InjectablePreferenceFragment
import unnamed.LayoutResources
import unnamed.MusicServiceCatalog
import unnamed.ScreenTracking
import unnamed.ThemedContextWrapper
import unnamed.XmlResources
import unnamed.applyInsetPadding
import unnamed.setLightStatusBar

/**
 * A simple [InjectablePreferenceFragment] subclass.
 */
class MusicServicesFragment : InjectablePreferenceFragment(), ScreenTracking {
    @Inject
    lateinit var analyticsController: AnalyticsController

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(XmlResources.music_services, rootKey)

        // The XML must declare a category keyed "category", or the !! throws when preferences are
        // created.
        val category = preferenceScreen.findPreference<PreferenceCategory>("category")!!

        TypedValue().apply {
            val context = requireContext()
            // This resolves the preferenceTheme attribute so the added preferences are inflated
            // with the same theme as the XML ones.
            context.theme.resolveAttribute(AttrResources.preferenceTheme, this, true)
            val themeWrp = ThemedContextWrapper(requireContext(), resourceId)
            // One preference is added per supported service type, in the order the catalog returns
            // them. An empty catalog leaves the category empty.
            MusicServiceCatalog.supportedTypes().map { musicLinkType ->
                Preference(themeWrp).apply {
                    K0(musicLinkType.displayName)
                    G0(false)
                    A0(null)
                    C0(LayoutResources.view_preference)

                    setOnPreferenceClickListener(MusicServiceLinkClickListener(musicLinkType, this@MusicServicesFragment, themeWrp, category))
                }
            }.forEach { category.S0(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setLightStatusBar(true)
        view?.applyInsetPadding()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including returning from the link screen.
        analyticsController.trackScreen()

    }

    override fun getScreenInfo() = AnalyticsScreen.MUSIC_SERVICES.screenInfo

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
