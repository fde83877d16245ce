package unnamed

/**
 * Receives clicks on the items of a home list.
 */
interface ItemClickListener<T> {
    fun onItemClicked(item: T)
}
