/*
 * Keeps one process-wide in-memory store of media items keyed by media id, and lets callers watch
 * a single id for later updates. Both add methods go through updateMediaItem, which overwrites the
 * stored item and pushes it to that id's subject. Each id keeps at most one subject, so observing
 * an id again replaces the earlier subject and older observers stop receiving updates.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

object MediaItemRepository: MediaItemSource {
    val mediaItems = mutableMapOf<String, MediaItem2>()

    fun removeSubscription(mediaId: String) {
        subscriptions.remove(mediaId)
    }

    val subscriptions = mutableMapOf<String, Subject<MediaItem2>>()
    override fun addMediaItem(mediaItem: MediaItem2) {
        updateMediaItem(mediaItem)
    }

    override fun addMediaItems(mediaItemList: List<MediaItem2>) {
        mediaItemList.forEach { updateMediaItem(it) }
    }

    override fun getMediaItem(mediaId: String): MediaItem2? {
        return mediaItems[mediaId]
    }

    override fun observeMediaItem(mediaId: String): Observable<MediaItem2> {
        // A PublishSubject emits only items sent after subscribing, so a new observer does not get
        // the item already stored.
        val subject = PublishSubject.create<MediaItem2>()
        subscriptions[mediaId] = subject
        return subject.doOnDispose {
            // The identity check keeps the disposal of a replaced, older stream from removing a
            // newer observer's subject.
            if (subscriptions[mediaId] === subject) removeSubscription(mediaId)
        }
    }

    fun updateMediaItem(mediaItem: MediaItem2) {
        // Read before the write so the comparison below uses the previous value.
        val existingItem = mediaItems[mediaItem.mediaId()]
        mediaItems[mediaItem.mediaId()] = mediaItem
        // Only notify observers when the stored item actually changed
        if(existingItem != mediaItem) {
            subscriptions[mediaItem.mediaId()]?.onNext(mediaItem)
        }
    }
}
