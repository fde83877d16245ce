/*
 * RecyclerView holder for the playlists header row: create inflates LAYOUT_RES under the parent,
 * and bindTitle sets the title from a string resource.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The constructor is private, so create is the only way to build one.
 */
internal class PlaylistsHeaderViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = PlaylistsHeaderBinding.bind(view)

    companion object {
        const val LAYOUT_RES = LayoutResources.list_item_playlists_header
        fun create(parent: ViewGroup) =
            PlaylistsHeaderViewHolder(parent.inflate(LAYOUT_RES))
    }

    fun bindTitle() {
        binding.title.setText(StringResources2.ondemand_playlists)
    }
}
