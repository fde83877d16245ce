package au.net.rentatia.triplej.songrequest.features.requestival

import androidx.activity.viewModels
import androidx.navigation.NavDirections
import au.net.rentatia.triplej.songrequest.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.RequestivalAnimations
import unnamed.SongRequestViewModel

@AndroidEntryPoint
class RequestivalActivity : SongRequestNavActivity() {

    /**
     * Activity-scoped; fragments here that use activityViewModels for this type get this same
     * instance.
     */
    private val viewModel: SongRequestViewModel by viewModels()

    override val navGraphId: Int get() = R.navigation.nav_graph_requestival
    override val openAnimation: NavDirections get() = RequestivalAnimations.OPEN_ANIMATION
    override val closeAnimation: NavDirections get() = RequestivalAnimations.CLOSE_ANIMATION
    /**
     * Exposes the activity-scoped instance to the base class, which cannot create it itself.
     */
    override val songRequestViewModel: SongRequestViewModel get() = viewModel
}
