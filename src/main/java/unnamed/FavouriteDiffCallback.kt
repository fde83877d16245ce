package unnamed

import androidx.recyclerview.widget.DiffUtil

object FavouriteDiffCallback : DiffUtil.ItemCallback<ProgramDto?>() {

    /**
     * Identity is the id alone, and a change in contents is judged by ProgramDto equality.
     */
    override fun areItemsTheSame(oldItem: ProgramDto, newItem: ProgramDto) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ProgramDto, newItem: ProgramDto) = oldItem == newItem
}
