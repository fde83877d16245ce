/*
 * Recycler list adapter for poll options: rows are diffed with PollOptionDiffCallback, each view
 * holder is built with the shared click callback, and binding hands it the option at that
 * position.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import au.net.rentatia.triplej.live.utils.firebase.PollOption

class PollOptionAdapter(private val itemClickListener: (linkUri: PollOption) -> Unit) : ListAdapter<PollOption, PollOptionViewHolder>(PollOptionDiffCallback) {
    override fun onBindViewHolder(holder: PollOptionViewHolder, position: Int) {
        val pollOption: PollOption = getItem(position)
        holder.bind(pollOption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollOptionViewHolder {
        return PollOptionViewHolder.create(parent, itemClickListener)
    }

}
