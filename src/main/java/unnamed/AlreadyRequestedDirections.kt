package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The guest selector's move when today's nomination is in: to the thanks.
 */
object AlreadyRequestedDirections {
    fun create(): NavDirections = ActionOnlyNavDirections(R.id.action_to_guestSelectorThanksFragment)
}
