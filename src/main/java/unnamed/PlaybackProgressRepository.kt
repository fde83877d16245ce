package unnamed

import io.reactivex.rxjava3.core.Single

/**
 * Saved playback positions of On Demand media, keyed by media id.
 */
interface PlaybackProgressRepository {

    fun getProgress(mediaId: String): MediaProgress?

    fun saveProgress(mediaId: String, newProgress: Long)

    fun markAsFinished(mediaId: String)

    /**
     * Forgets the saved position, e.g. when playback is stopped.
     */
    fun clearProgress(mediaId: String)

    /**
     * The saved progress of each id that has one.
     */
    fun getProgressMap(mediaIdList: List<String>): Single<Map<String, MediaProgress>>

    fun observeProgress(mediaId: String): Single<OptionalValue<MediaProgress>>
}
