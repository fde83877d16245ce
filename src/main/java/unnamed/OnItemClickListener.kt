package unnamed

/**
 * Implementations take action when an item at the given
 * position is clicked on.
 */
interface OnItemClickListener<in T> {
    /**
     * Contravariant in T, so a listener for a supertype can serve any subtype.
     */
    fun onItemClicked(item: T, itemPosition: Int)
}
