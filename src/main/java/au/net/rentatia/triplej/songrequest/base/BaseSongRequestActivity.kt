/*
 * Runs a song-request navigation flow. Subclasses supply the nav graph, two destinations and the
 * view model, and onCreate wires them together. onCreate draws the content edge to edge, inflates
 * the data-bound layout and sets the graph on the NavController of nav_host_fragment. It then
 * watches userProfileState to move the flow on when the user has requested before. The container
 * is padded at the bottom by the system-bar inset.
 */
package au.net.rentatia.triplej.songrequest.base

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import unnamed.ScreenAnalyticsController
import unnamed.BaseSongRequestViewModel
import unnamed.R
import unnamed.RequestStatus
import unnamed.SongRequestActivityBinding
import unnamed.setLightStatusBar

abstract class BaseSongRequestActivity: AppCompatActivity() {

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    /**
     * The lookup searches the view hierarchy, so it is deferred until first read, which happens
     * after setContentView in onCreate; the result is then cached.
     */
    private val navControllerLazy = lazy { findNavHostController(this) }

    private val navController: NavController
        get() = navControllerLazy.value

    private lateinit var binding: SongRequestActivityBinding

    companion object {
        fun findNavHostController(activity: BaseSongRequestActivity): NavController {
            return activity.findNavController(R.id.nav_host_fragment)
        }

        /**
         * SUBSEQUENT_REQUEST navigates only if the subclass returns a non-null destination.
         * FIRST_REQUEST and null leave the current destination alone.
         */
        private fun handleRequestState(activity: BaseSongRequestActivity, requestStatus: RequestStatus?) {
            when (requestStatus) {
                RequestStatus.SUBSEQUENT_REQUEST -> activity.getSubsequentRequestDestination()?.also { activity.navController.navigate(it) }
                RequestStatus.ALREADY_REQUESTED ->
                    // Don't navigate again while the share fragment is the current destination
                    if (activity.navController.currentDestination?.id != R.id.requestivalShareRequestFragment) {
                        activity.navController.navigate(activity.getAlreadyRequestedDestination())
                    }
                RequestStatus.FIRST_REQUEST, null -> Unit
            }
        }

        /**
         * Returns the insets unconsumed so child views still receive them. For example, a 48px
         * navigation bar gives the container 48px of bottom padding.
         */
        private fun applyInsetsPadding(activity: BaseSongRequestActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            activity.binding.container.updatePadding(bottom = systemBarsInsets.bottom)
            return insets
        }

    }

    abstract fun getNavGraphId(): Int

    /**
     * Returning null makes SUBSEQUENT_REQUEST cause no navigation.
     */
    abstract fun getSubsequentRequestDestination(): NavDirections?

    abstract fun getAlreadyRequestedDestination(): NavDirections

    abstract val viewModel: BaseSongRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content now draws behind the system bars, which is why the insets listener below pads
        // the container.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setLightStatusBar(true)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_song_request)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // This is the first read of navController, so it must come after setContentView.
        navController.setGraph(getNavGraphId())

        // The observer is tied to this activity's lifecycle, so it runs on each status change only
        // while the activity is started.
        viewModel.userProfileState.observe(this) { requestStatus -> handleRequestState(this, requestStatus) }

        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, insets -> applyInsetsPadding(this, view, insets) }
    }

}
