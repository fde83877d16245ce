/*
 * A generic callback that receives the item of type T that was clicked.
 */
package au.net.rentatia.triplej.search.utils

interface OnItemClickListener<T> {
    fun onItemClicked(item: T)
}
