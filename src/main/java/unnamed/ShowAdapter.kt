/*
 * Picks the row layout for each item. A null entry inflates a bare placeholder holder that is
 * never bound, and a show gets a ShowViewHolder bound with its click callback.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid of shows; null entries are drawn as loading placeholders.
 */
class ShowAdapter(private val onShowClicked: (ProgramDto) -> Unit) :
    ListAdapter<ProgramDto?, RecyclerView.ViewHolder>(FavouriteDiffCallback) {

    /**
     * The layout id doubles as the view type, so onCreateViewHolder compares against it directly.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) == null) R.layout.list_item_show_placeholder else R.layout.list_item_show

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.list_item_show) {
            ShowViewHolder.create(parent)
        } else {
            object : RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_show_placeholder)) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholders have nothing to bind, and a non-null item was given list_item_show, so its
        // holder is a ShowViewHolder.
        val show = getItem(position) ?: return
        (holder as ShowViewHolder).bind(show, false, onShowClicked)
    }
}
