package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard from this fragment's window, if the fragment has a view or activity.
 */
fun Fragment.hideKeyboard() {
    val windowView = view ?: activity?.currentFocus ?: return
    val inputMethodManager =
        windowView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowView.windowToken, 0)
}

/**
 * Shows the soft keyboard for this view.
 */
fun View.showKeyboard(context: Context) {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
