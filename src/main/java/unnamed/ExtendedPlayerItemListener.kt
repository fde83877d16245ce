package unnamed

/**
 * Implemented by an extended player that shows the item the main screen opens it with.
 */
interface ExtendedPlayerItemListener {
    fun onMediaItemChanged(mediaItem: MediaItem2)
}
