/*
 * Shows an alert dialog built from a SimpleDialogContent that newInstance keeps serialized in the
 * arguments, so the dialog can be rebuilt after recreation.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.julienarzul.simpledialogfragment.SimpleDialogContent

/**
 * A dialog of a [SimpleDialogContent]: its title, message and positive button, which closes it.
 */
class ContentDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on newInstance having stored the content; requireArguments throws if no
        // arguments were set.
        val content = requireArguments().getSerializable(ARG_CONTENT) as SimpleDialogContent
        return AlertDialog.Builder(requireContext()).apply {
            content.titleResId?.let { setTitle(it) }
            content.messageResId?.let { setMessage(it) }
            // With a null listener, the button only closes the dialog.
            content.positiveButtonResId?.let { setPositiveButton(it, null) }
        }.create()
    }

    companion object {
        private const val ARG_CONTENT = "ContentDialogFragment.content"

        fun newInstance(content: SimpleDialogContent) = ContentDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_CONTENT, content) }
        }
    }
}
