/*
 * Runs the link flow for one music service: it shows only a plain white view, reads the service
 * type from its arguments and asks the view model to authenticate. Activity and permission results
 * are handed on to the view model, and once the observed authentication state becomes
 * AUTHENTICATED or AUTHENTICATION_FAILED, the navigation stack is popped back to the settings
 * home. Screen views are reported on each onStart.
 */
package au.net.rentatia.triplej.settings.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import unnamed.AnalyticsController
import unnamed.AnalyticsScreen
import unnamed.ChangeObserver
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.IdResources
import unnamed.InjectableFragment
import unnamed.MusicServiceType
import unnamed.MusicServiceViewModel
import unnamed.ScreenTracking
import unnamed.ViewModelFactory
import unnamed.ViewModelLookup
import unnamed.applyInsetPadding
import androidx.navigation.fragment.findNavController
import unnamed.setLightStatusBar

/**
 * A simple [InjectableFragment] subclass.
 */
class MusicServicesLinkFragment : InjectableFragment(), ScreenTracking {
    @Inject
    lateinit var mainViewModelFactory: ViewModelFactory<MusicServiceViewModel>

    @Inject
    lateinit var analyticsController: AnalyticsController

    /**
     * Assigned in onViewCreated; the result callbacks use it, so they rely on the view having been
     * created first.
     */
    lateinit var musicServiceViewModel: MusicServiceViewModel

    companion object {
        /**
         * Argument key whose value must be a MusicServiceType stored as a Serializable.
         */
        const val ARG_MUSIC_SERVICE_TYPE = "MusicServiceType"
    }

    /**
     * No layout is inflated; a bare view tinted with the pure-white colour resource is the whole
     * UI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(context).apply {
            val background = ContextColors.getColor(
                requireContext(), ColorResources.colorPureWhite
            )
            this.setBackgroundColor(background)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        musicServiceViewModel.handleActivityResult(requireActivity(), requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        musicServiceViewModel.handlePermissionsResult(requireActivity(), requestCode, permissions, grantResults)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        musicServiceViewModel =
            with(ViewModelLookup(this, mainViewModelFactory)) {
                get(MusicServiceViewModel::class.java)
            }

        // This view, not the activity, is passed as the observer's lifecycle owner.
        musicServiceViewModel.authenticationState().observe(viewLifecycleOwner, object : ChangeObserver<MusicServiceViewModel.AuthenticationState?> {
            override fun onChanged(state: MusicServiceViewModel.AuthenticationState?) {
                // A null state is ignored, as is any state other than AUTHENTICATED and
                // AUTHENTICATION_FAILED, which leaves the screen waiting for a later change.
                if (state != null) {
                    when (state) {
                        MusicServiceViewModel.AuthenticationState.AUTHENTICATED -> {
                            findNavController()
                                    .popBackStack(IdResources.settings_home, false)
                        }
                        MusicServiceViewModel.AuthenticationState.AUTHENTICATION_FAILED -> {
                            findNavController()
                                    .popBackStack(IdResources.settings_home, false)
                        }
                        else -> {
                        }
                    }
                }
            }
        })

        // The cast throws if the argument is missing or is not a MusicServiceType, so callers must
        // always supply it.
        val musicServiceType = arguments?.getSerializable(ARG_MUSIC_SERVICE_TYPE) as MusicServiceType
        musicServiceViewModel.authenticate(requireActivity(), musicServiceType)
    }

    override fun getScreenInfo() = AnalyticsScreen.MUSIC_SERVICES_LINK.screenInfo

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
