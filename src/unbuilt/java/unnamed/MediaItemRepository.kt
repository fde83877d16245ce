package unnamed

object MediaItemRepository: MediaItemSource {
    val mediaItems = mutableMapOf<String, MediaItem2>()

    fun removeSubscription(mediaId: String) {
        subscriptions.remove(mediaId)
    }

    val subscriptions = mutableMapOf<String, dU2<MediaItem2>>()
    override fun addMediaItem(mediaItem: MediaItem2) {
        updateMediaItem(mediaItem)
    }

    override fun addMediaItems(mediaItemList: List<MediaItem2>) {
        mediaItemList.forEach { updateMediaItem(it) }
    }

    override fun getMediaItem(mediaId: String): MediaItem2? {
        return mediaItems[mediaId]
    }

    /**
     * Only one observer is kept per mediaId; observing the same id again replaces the earlier one
     * in subscriptions.
     */
    override fun observeMediaItem(mediaId: String): CI1<MediaItem2> {
        val subject = mb2.l0<MediaItem2>()
        subscriptions[mediaId] = subject
        // Removing the entry when the returned stream is released stops later updates being sent
        // to it.
        return subject.p {
            removeSubscription(mediaId)
        }
    }

    fun updateMediaItem(mediaItem: MediaItem2) {
        val existingItem = mediaItems[mediaItem.mediaId]
        // The item is stored before observers are notified, so getMediaItem already returns the
        // new value.
        mediaItems[mediaItem.mediaId] = mediaItem
        // Only notify observers when the stored item actually changed
        if(existingItem != mediaItem) {
            subscriptions[mediaItem.mediaId]?.e(mediaItem)
        }
    }
}
