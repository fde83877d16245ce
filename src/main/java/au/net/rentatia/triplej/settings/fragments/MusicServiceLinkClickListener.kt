/*
 * Handles a tap on one music-service preference by navigating from the owning
 * MusicServicesFragment to the link screen, passing the service type as a serialized argument in
 * the bundle.
 */
package au.net.rentatia.triplej.settings.fragments

import android.os.Bundle
import androidx.preference.Preference
import androidx.appcompat.view.ContextThemeWrapper
import androidx.preference.PreferenceCategory
import unnamed.MusicServiceType
import unnamed.MusicServicesLinkFragment
import unnamed.R
import androidx.navigation.fragment.findNavController
class MusicServiceLinkClickListener(
        private val musicServiceType: MusicServiceType,
        private val fragment: MusicServicesFragment,
        g: ContextThemeWrapper,
        category: PreferenceCategory
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        with(fragment) {
            findNavController()
                    .navigate(
                            R.id.action_music_services_to_music_services_link,
                            Bundle().apply {
                                putSerializable(MusicServicesLinkFragment.ARG_MUSIC_SERVICE_TYPE, musicServiceType)
                            }
                    )
        }
        // Returning true marks the click as handled, so the preference does no further click
        // processing of its own.
        return true
    }
}
