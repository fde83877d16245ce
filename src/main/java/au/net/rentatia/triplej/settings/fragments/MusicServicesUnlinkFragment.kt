/*
 * Shows the screen for unlinking the connected music service: it fills the category title with the
 * service's display name and, when the unlink preference is tapped, disconnects the service and
 * returns to the previous screen. When no service is available, or its name is null or empty, the
 * screen pops itself straight from onCreatePreferences. Screen views are reported on each onStart.
 */
package au.net.rentatia.triplej.settings.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsAware
import unnamed.AnalyticsController
import unnamed.AppResourceIds
import unnamed.AppScreen
import unnamed.BasePreferenceFragment
import unnamed.MusicPlaylistViewModel
import unnamed.StringResources3
import unnamed.applyTopPadding
import androidx.navigation.fragment.findNavController
import unnamed.setLightStatusBar

/**
 * A simple [BasePreferenceFragment] subclass.
 */
@AndroidEntryPoint(BasePreferenceFragment::class)
class MusicServicesUnlinkFragment : Hilt_MusicServicesUnlinkFragment(), AnalyticsAware {

    @Inject
    lateinit var analyticsController: AnalyticsController

    /**
     * Assigned in onCreatePreferences; reading it before then throws because the lateinit is still
     * uninitialised.
     */
    lateinit var musicServiceViewModel: MusicPlaylistViewModel

    /**
     * The screen is left through popBackStack() when no one is logged in or the linked service name is null
     * or empty.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(AppResourceIds.music_services_unlink, rootKey)

        // ViewModelProvider(this) scopes the ViewModel to this fragment, so a configuration change
        // keeps the same instance while the fragment lives.
        musicServiceViewModel =
            with(ViewModelProvider(this)) {
                get(MusicPlaylistViewModel::class.java)
            }

        // Availability is checked against the activity, and the display name is read only when
        // that check passes.
        if (musicServiceViewModel.isMusicServiceAvailable(requireActivity())) {
            val musicService = musicServiceViewModel.getMusicServiceDisplayName()

            if (musicService == null || musicService.isEmpty()) {
                findNavController().popBackStack()
            } else {
                preferenceScreen.findPreference<Preference>("category")?.title = getString(StringResources3.streaming_unlink_category, musicService)
                // The unlink preference is looked up by a key taken from a string resource, so the
                // XML key must match that resource; if no preference matches, no listener is set.
                preferenceScreen.findPreference<Preference>(getString(StringResources3.streaming_services_unlink))?.setOnPreferenceClickListener(
                        object : Preference.OnPreferenceClickListener {
                                override fun onPreferenceClick(preference: Preference): Boolean {
                                    // The service is unlinked before popBackStack() is called.
                                    musicServiceViewModel.disconnectMusicService()
                                    findNavController().popBackStack()
                                    return true
                                }
                        }
                )
            }
        } else {
            findNavController().popBackStack()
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

    override fun getScreenInfo() = AppScreen.MUSIC_SERVICES_UNLINK.screenInfo

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
