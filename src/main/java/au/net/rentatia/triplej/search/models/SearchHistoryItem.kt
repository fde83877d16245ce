/*
 * A search list row for a past query, and the query string itself serves as the row's id.
 */
package au.net.rentatia.triplej.search.models

data class SearchHistoryItem(val query: String) : SearchItem()
