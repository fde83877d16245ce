package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The Requestival journey's moves on the request status: to the subsequent request form (opened)
 * and to already requested (closed).
 */
object RequestivalAnimations {
    val OPEN_ANIMATION: NavDirections = ActionOnlyNavDirections(R.id.action_to_subsequentRequestFragment)
    val CLOSE_ANIMATION: NavDirections = ActionOnlyNavDirections(R.id.action_to_alreadyRequestedFragment)
}
