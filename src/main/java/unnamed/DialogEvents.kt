package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Lets a fragment follow the dialogs it shows from its child fragment manager: such a dialog tells
 * its parent fragment, when that is a [Listener], that it was shown or dismissed, with its tag.
 */
object DialogEvents {

    interface Listener {
        fun onDialogShown(tag: String?)

        fun onDialogDismissed(tag: String?)
    }

    fun dispatchShown(dialog: DialogFragment) {
        (dialog.parentFragment as? Listener)?.onDialogShown(dialog.tag)
    }

    fun dispatchDismissed(dialog: DialogFragment) {
        (dialog.parentFragment as? Listener)?.onDialogDismissed(dialog.tag)
    }
}
