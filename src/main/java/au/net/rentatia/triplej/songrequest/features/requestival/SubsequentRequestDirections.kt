/*
 * Builds the argument-free navigation action that moves from the subsequent song request screen to
 * the share request screen.
 */
package au.net.rentatia.triplej.songrequest.features.requestival

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import unnamed.ViewIds6

internal class SubsequentRequestDirections {
    companion object {
        fun createDirections(): NavDirections {
            return ActionOnlyNavDirections(ViewIds6.action_subsequentSongRequestFragment_to_shareRequestFragment)
        }
    }
}
