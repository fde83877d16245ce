package unnamed

import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData

/**
 * What a screen's view model does when the user plays something from it.
 */
interface PlaybackActions {
    /**
     * Plays the item at [itemToPlay] of [playlistMediaIds] and queues the rest.
     */
    fun playFromPlaylist(itemToPlay: Int, playlistMediaIds: List<String>, type: ContentCategory)

    /**
     * Plays one item; [linkReferrerData] tells analytics which link led to it.
     */
    fun playMediaWithReferrer(currentMediaId: String, type: ContentCategory, linkReferrerData: AppLinkReferrerData?)
}
