/*
 * Provides one navigation action that moves from the first-request screen to the user-details
 * screen, built from a fixed action id.
 */
package au.net.rentatia.triplej.songrequest.features.guestselector

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.net.rentatia.triplej.songrequest.R

class FirstRequestDirections private constructor() {
    companion object {
        fun toUserDetails(): NavDirections =
            ActionOnlyNavDirections(actionId = R.id.action_firstRequestFragment_to_userDetailsFragment)
    }
}
