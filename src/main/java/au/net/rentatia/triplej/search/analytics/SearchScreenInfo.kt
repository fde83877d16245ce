/*
 * Analytics screen data for search: the home ScreenInfo, whose uri adds search to the screen
 * prefix, and the for-you content id and context.
 */
package au.net.rentatia.triplej.search.analytics

import unnamed.ScreenInfo

object SearchScreenInfo {
    private const val SEARCH_SCREEN_GROUP = "Search"
    const val SEARCH_FOR_YOU_CONTENT_ID = "search_foryou"

    private const val SCREEN_URI_PREFIX = "app://screen/"
    val SEARCH_HOME = ScreenInfo(SEARCH_SCREEN_GROUP, "Search", SEARCH_SCREEN_GROUP, null, "${SCREEN_URI_PREFIX}search", null)
    const val SEARCH_FOR_YOU_CONTEXT = "triplej://screen/$SEARCH_FOR_YOU_CONTENT_ID"
}
