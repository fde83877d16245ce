package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The guest selector's move once the nomination is sent: to the thanks.
 */
sealed class GuestSelectorNavAction : NavDirections {
    object Action : GuestSelectorNavAction() {
        override val actionId: Int get() = R.id.action_to_guestSelectorThanksFragment
        override val arguments: Bundle get() = Bundle()
    }
}
