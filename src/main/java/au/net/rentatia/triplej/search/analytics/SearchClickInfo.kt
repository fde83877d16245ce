/*
 * Analytics labels that record whether a clicked search item came from history or for-you.
 */
package au.net.rentatia.triplej.search.analytics

object SearchClickInfo {
    const val SEARCH_HISTORY_ITEM = "search_history_item"
    const val SEARCH_FORYOU_ITEM = "search_foryou_item"
}
