/*
 * Hosts the requestival flow. It points the base song-request activity at the requestival
 * navigation graph and supplies the animation directions for the subsequent-request and
 * already-requested cases.
 */
package au.net.rentatia.triplej.songrequest.features.requestival

import androidx.activity.viewModels
import androidx.navigation.NavDirections
import au.net.rentatia.triplej.songrequest.R
import au.net.rentatia.triplej.songrequest.base.BaseSongRequestActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.RequestivalAnimations
import unnamed.SongRequestViewModel

/**
 * Hilt generates Hilt_RequestivalActivity extending BaseSongRequestActivity, and extending it here
 * is what enables injection.
 */
@AndroidEntryPoint(BaseSongRequestActivity::class)
class RequestivalActivity : Hilt_RequestivalActivity() {

    override val viewModel: SongRequestViewModel by viewModels()

    override fun getNavGraphId(): Int = R.navigation.nav_graph_requestival
    override fun getSubsequentRequestDestination(): NavDirections? = RequestivalAnimations.OPEN_ANIMATION
    override fun getAlreadyRequestedDestination(): NavDirections = RequestivalAnimations.CLOSE_ANIMATION
}
