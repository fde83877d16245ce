package unnamed

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapter for the layouts' visibility expressions: true shows the view, false or no value
 * removes it (GONE).
 */
object VisibilityBindingAdapters {

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
