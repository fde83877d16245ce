/*
 * Adds one spacing, read once from a dimension resource, below every row and above the first only.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the playlist rows, and above the first.
 */
class PlaylistItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.music_service_playlist_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only position 0 gets top space, so the gap between rows is one spacing, not two.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
