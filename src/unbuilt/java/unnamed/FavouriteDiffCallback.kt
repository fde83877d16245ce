package unnamed

import androidx.recyclerview.widget.DiffUtil

object FavouriteDiffCallback : DiffUtil.ItemCallback<Show>() {

    /**
     * Identity is the id alone, and a change in contents is judged by Show equality.
     */
    override fun areItemsTheSame(oldItem: Show, newItem: Show) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Show, newItem: Show) = oldItem == newItem
}
