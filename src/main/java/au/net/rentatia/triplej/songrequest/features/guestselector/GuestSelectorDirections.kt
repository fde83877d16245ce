/*
 * Exposes a factory that returns the shared GuestSelectorNavAction.Action object as the
 * NavDirections for reaching the guest selector.
 */
package au.net.rentatia.triplej.songrequest.features.guestselector

import androidx.navigation.NavDirections
import unnamed.GuestSelectorNavAction

class GuestSelectorDirections private constructor() {
    companion object {
        fun toGuestSelector(): NavDirections =
            GuestSelectorNavAction.Action
    }
}
