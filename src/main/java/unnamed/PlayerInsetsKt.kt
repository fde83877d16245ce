package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * For a player shown full screen: the view fills the whole window, under the hidden system bars,
 * and is kept clear only of a display cutout. The insets are passed on unconsumed.
 */
fun View.applyFullscreenInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
        view.setPadding(cutout.left, cutout.top, cutout.right, cutout.bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
