package unnamed

import android.os.Bundle
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData

/**
 * The playback commands the screens send to the audio service.
 */
interface PlaybackController {

    fun playItem(mediaId: String, contentCategory: ContentCategory, appLinkReferrerData: AppLinkReferrerData? = null)

    /**
     * Plays the item at [index] of [playlist], queueing the whole playlist.
     */
    fun playFromPlaylist(index: Int, playlist: List<String>, contentCategory: ContentCategory)

    fun playOrPause(mediaId: String?, contentCategory: ContentCategory)

    fun prepare(mediaId: String, contentCategory: ContentCategory)

    fun search(query: String?, extras: Bundle?)

    fun seekTo(position: Long)

    fun rewind()

    fun fastForward()

    fun skipToQueueItem(id: Long)
}
