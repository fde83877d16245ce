package au.net.rentatia.triplej.ondemand.features.extendedplayer

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import unnamed.DialogEvents
import unnamed.setLightStatusBar

/**
 * Base of the On Demand players: the player in the main screen's bottom sheet
 * (ExtendedPlayerFragment) and the full-screen player (OnDemandExtendedPlayerFragment). Either is
 * placed in the main screen's player container, or the full-screen one is shown as a dialog; a
 * player shown as a dialog tells the fragment that showed it when it opens and closes
 * (DialogEvents).
 */
abstract class ExtendedPlayerFragmentBase : DialogFragment() {

    /**
     * The players draw on a dark background, so the status bar gets light icons.
     */
    fun refreshStatusBar() {
        activity.setLightStatusBar(false)
    }

    override fun onStart() {
        super.onStart()
        if (showsDialog) {
            DialogEvents.dispatchShown(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DialogEvents.dispatchDismissed(this)
    }
}
