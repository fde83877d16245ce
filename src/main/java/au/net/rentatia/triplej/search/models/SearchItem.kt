/*
 * Sealed base of the search list rows. The id comes from each subtype's own key, and because the
 * class is sealed, the when needs no else branch.
 */
package au.net.rentatia.triplej.search.models

sealed class SearchItem {
    val id: String
        get() = when (this) {
            is SearchHeader -> headerResource.toString()
            is SearchHistoryItem -> query
            is SearchResultItem -> result.objectID
        }
}
