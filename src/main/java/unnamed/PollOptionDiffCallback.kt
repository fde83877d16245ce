package unnamed

import androidx.recyclerview.widget.DiffUtil
import au.net.rentatia.triplej.live.utils.firebase.PollOption

/**
 * Poll options are the same item when their ids match, and unchanged when all their fields match.
 */
object PollOptionDiffCallback : DiffUtil.ItemCallback<PollOption>() {
    override fun areItemsTheSame(oldItem: PollOption, newItem: PollOption): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PollOption, newItem: PollOption): Boolean = oldItem == newItem
}
