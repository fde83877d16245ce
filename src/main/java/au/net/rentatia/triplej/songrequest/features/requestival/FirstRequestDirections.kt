/*
 * Builds the argument-free navigation action that moves from the first request screen to the user
 * details screen.
 */
package au.net.rentatia.triplej.songrequest.features.requestival

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import unnamed.ViewIds6

internal class FirstRequestDirections {
    companion object {
        fun createDirections(): NavDirections {
            return ActionOnlyNavDirections(ViewIds6.action_firstRequestFragment_to_userDetailsFragment)
        }
    }
}
