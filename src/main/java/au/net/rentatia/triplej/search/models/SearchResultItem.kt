/*
 * Wraps one search result together with whether it appears as a recommendation or as a result.
 */
package au.net.rentatia.triplej.search.models

data class SearchResultItem(val result: TripleJSearchResult, val type: ResultItemType) : SearchItem()
