/*
 * A search list header row that carries an Int resource and a showClear flag, which defaults to
 * false.
 */
package au.net.rentatia.triplej.search.models

data class SearchHeader(
    val headerResource: Int,
    val showClear: Boolean = false
) : SearchItem()
