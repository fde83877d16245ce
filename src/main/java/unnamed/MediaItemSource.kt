package unnamed

import io.reactivex.rxjava3.core.Observable

/**
 * The media items known to the app, by media id, shared by the screens that start playback and
 * the audio service that plays them.
 */
interface MediaItemSource {

    fun addMediaItem(mediaItem: MediaItem2)

    fun addMediaItems(mediaItemList: List<MediaItem2>)

    fun getMediaItem(mediaId: String): MediaItem2?

    /**
     * Emits each later change of the item with [mediaId].
     */
    fun observeMediaItem(mediaId: String): Observable<MediaItem2>
}
