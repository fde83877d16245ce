/*
 * Builds the argument-free navigation action from user details to the share request screen, which
 * the user details form returns as its next direction.
 */
package au.net.rentatia.triplej.songrequest.features.requestival

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import unnamed.ViewIds6

internal class UserDetailsDirections {
    companion object {
        fun createDirections(): NavDirections {
            return ActionOnlyNavDirections(ViewIds6.action_userDetailsFragment_to_shareRequestFragment)
        }
    }
}
