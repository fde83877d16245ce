/*
 * Adapts the base activity to the guest-selector flow. It uses the guest-selector graph and does
 * not navigate on subsequent requests. Users who have already requested go to
 * AlreadyRequestedDirections.
 */
package au.net.rentatia.triplej.songrequest.features.guestselector

import androidx.activity.viewModels
import androidx.navigation.NavDirections
import au.net.rentatia.triplej.songrequest.base.BaseSongRequestActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AlreadyRequestedDirections
import unnamed.FormViewModel
import unnamed.R

@AndroidEntryPoint(BaseSongRequestActivity::class)
class GuestSelectorActivity : Hilt_GuestSelectorActivity() {

    override fun getNavGraphId(): Int = R.navigation.nav_graph_guest_selector

    override fun getSubsequentRequestDestination(): NavDirections? = null

    override fun getAlreadyRequestedDestination(): NavDirections = AlreadyRequestedDirections.create()


    /**
     * Scoped to this activity, so fragments using activityViewModels() get the same FormViewModel
     * instance.
     */
    override val viewModel: FormViewModel by viewModels()

}
