package au.net.rentatia.triplej.settings.fragments

import android.os.Bundle
import androidx.preference.Preference
import javax.inject.Inject
import unnamed.AnalyticsController
import unnamed.AnalyticsScreen
import unnamed.InjectablePreferenceFragment
import unnamed.MusicServiceViewModel
import unnamed.ScreenTracking
import unnamed.StringResources
import unnamed.ViewModelFactory
import unnamed.ViewModelLookup
import unnamed.XmlResources
import unnamed.applyInsetPadding
import androidx.navigation.fragment.findNavController
import unnamed.setLightStatusBar

/**
 * A simple [InjectablePreferenceFragment] subclass.
 */
class MusicServicesUnlinkFragment : InjectablePreferenceFragment(), ScreenTracking {

    @Inject
    lateinit var mainViewModelFactory: ViewModelFactory<MusicServiceViewModel>

    @Inject
    lateinit var analyticsController: AnalyticsController

    lateinit var musicServiceViewModel: MusicServiceViewModel

    /**
     * The screen is left through y() when no one is logged in or the linked service name is null
     * or empty.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(XmlResources.music_services_unlink, rootKey)

        // The view model is fetched here because preference setup below needs it before any view
        // exists.
        musicServiceViewModel =
            with(ViewModelLookup(this, mainViewModelFactory)) {
                get(MusicServiceViewModel::class.java)
            }

        if (musicServiceViewModel.isLoggedIn(requireActivity())) {
            val musicService = musicServiceViewModel.linkedServiceName()

            if (musicService == null || musicService.isEmpty()) {
                findNavController().y()
            } else {
                // The category title is formatted with the linked service name.
                preferenceScreen.findPreference<Preference>("category")?.K0(getString(StringResources.streaming_unlink_category, musicService))
                // This key comes from a string resource and must match the key in the XML. If it
                // doesn't match, the lookup returns null and no listener is set.
                preferenceScreen.findPreference<Preference>(getString(StringResources.streaming_services_unlink))?.setOnPreferenceClickListener(
                        object : Preference.OnPreferenceClickListener {
                                override fun onPreferenceClick(preference: Preference?): Boolean {
                                    // The service is unlinked before y() is called.
                                    musicServiceViewModel.unlink()
                                    findNavController().y()
                                    return true
                                }
                        }
                )
            }
        } else {
            findNavController().y()
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setLightStatusBar(true)
        view?.applyInsetPadding()
    }

    override fun onStart() {
        super.onStart()
        analyticsController.trackScreen()
    }

    override fun getScreenInfo() = AnalyticsScreen.MUSIC_SERVICES_UNLINK.screenInfo

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
