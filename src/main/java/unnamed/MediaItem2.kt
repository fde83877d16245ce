package unnamed

/**
 * An item the player can play: a radio station's stream or an on-demand episode, with what the
 * player, the session and the mini player show of it.
 */
interface MediaItem2 {

    /**
     * The id the media session plays and looks items up by.
     */
    fun mediaId(): String

    /**
     * Changes when the same media id gets new content, e.g. a station's next track.
     */
    fun contentId(): String

    fun mediaType(): ContentCategory

    fun getTitle(): String

    fun subtitle(): String?

    /**
     * The artwork URL for a view [width] pixels wide; 0 for any size.
     */
    fun artworkUrl(width: Int): String?

    fun imageCacheKey(): String?

    /**
     * The colour resource of the item's brand, or null.
     */
    fun brandColor(): Int?

    fun mediaUrl(): String

    /**
     * In milliseconds; null for a live stream.
     */
    fun duration(): Long?
}
