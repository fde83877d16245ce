/*
 * Shows a plain white screen while the activity-scoped MusicPlaylistViewModel connects the music
 * service type given in the fragment arguments. The connection starts in onViewCreated. Activity
 * results and permission results that reach this fragment go to the same view model, together with
 * the host activity. The view model's auth events then drive navigation: each non-null event pops
 * back to settings_home, and an unrecoverable error first asks the host's music service controller
 * to show its error.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class MusicServicesLinkFragment : Hilt_MusicServicesLinkFragment(), AnalyticsAware {

    override fun getScreenInfo() = AppScreen.MUSIC_SERVICES_LINK.screenInfo

    override fun getAppLinkReferrerData(): AppLinkReferrerData? = null

    @Inject
    lateinit var analyticsController: AnalyticsTracker

    /**
     * Only defers to the default tracking; onStart passes the injected tracker, so each start
     * records a screen view.
     */
    override fun trackScreenView(controller: AnalyticsTracker) {
        super.trackScreenView(controller)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare view with no content, so this screen only fills its area with white while the
        // connection runs.
        val root = View(context)
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPureWhite))
        return root
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each resume, so the status bar and top inset are set again when the user
        // returns to this screen.
        requireActivity().setLightStatusBar(true)
        this.view?.applyTopPadding()
    }

    // The activity's view model, which MainActivity hands the permission results to.
    private val viewModel by activityViewModels<MusicPlaylistViewModel>()
    /**
     * Resolved on first use, which happens only in the unrecoverable-error branch; the cast in
     * lookupMusicServiceFlow needs the host activity to be a MusicServiceActivity.
     */
    private val musicServiceFlow by lazy { lookupMusicServiceFlow()}

    override fun onStart() {
        super.onStart()
        trackScreenView(analyticsController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes on the view's lifecycle; events can still arrive after this fragment has left
        // navigation, and the catch below absorbs the IllegalStateException from
        // findNavController.
        viewModel.getAuthEventsLiveData().observe(viewLifecycleOwner) { authEvent ->
            try {
                when (authEvent) {
                    // Passing false keeps settings_home on the stack and removes every destination
                    // above it.
                    MusicPlaylistViewModel.AuthEvent.AUTHENTICATED -> findNavController().popBackStack(
                        R.id.settings_home,
                        false
                    )
                    MusicPlaylistViewModel.AuthEvent.AUTHENTICATION_FAILED -> findNavController().popBackStack(
                        R.id.settings_home,
                        false
                    )
                    MusicPlaylistViewModel.AuthEvent.UNRECOVERABLE_ERROR -> {
                        // Shown through the host controller before leaving, since this screen has
                        // no UI of its own.
                        musicServiceFlow?.showUnrecoverableError()
                        findNavController().popBackStack(R.id.settings_home, false)
                    }
                    // Cleared as a new connect starts.
                    null -> {}
                }
            }
            catch (e: IllegalStateException) {
                // navigation is no longer available for this fragment
            }
        }

        // The argument must be stored under ARG_MUSIC_SERVICE_TYPE, or the cast to a non-null type
        // throws. Because this runs in onViewCreated, a recreated view starts the connection
        // again.
        val type = arguments?.getSerializable("MusicServiceType") as MusicServiceType
        viewModel.connectMusicService(
            requireActivity(),
            type
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(
            requireActivity(),
            requestCode,
            resultCode,
            data
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onRequestPermissionsResult(
            requireActivity(),
            requestCode,
            permissions,
            grantResults
        )
    }

    private fun lookupMusicServiceFlow(): MusicServiceAddToController? {
        return (requireActivity() as MusicServiceActivity).musicServiceController()
    }


    companion object {
        const val ARG_MUSIC_SERVICE_TYPE = "MusicServiceType"
    }
}
