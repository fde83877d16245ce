package unnamed

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a show grid by the dimension [spacingRes] on every side.
 */
class GridSpacingDecoration(@DimenRes private val spacingRes: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = parent.resources.getDimensionPixelOffset(spacingRes) / 2
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
