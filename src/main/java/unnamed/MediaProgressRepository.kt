/*
 * Keeps a read-through cache of playback progress in front of ProgressStorage. Reads check the map
 * first and load from storage on a miss, while saves and clears update the map and then storage.
 * The two Single-returning methods do their lookups only when subscribed, through the same
 * getProgress path.
 */
package unnamed

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.Instant
import org.threeten.bp.Duration

/**
 * [PlaybackProgressRepository] implementation that keeps an in-memory cache in front of [ProgressStorage]
 */
class MediaProgressRepository(val progressStorage: ProgressStorage) : PlaybackProgressRepository {

    /**
     * Unbounded and keyed by media id; entries are replaced, and removed only by clearProgress.
     */
    private val progressCache = mutableMapOf<String, MediaProgress>()

    override fun getProgress(mediaId: String): MediaProgress? {
        // A storage result is cached only when it is non-null, so media with no progress reaches
        // storage on every call.
        return progressCache[mediaId] ?: progressStorage.loadProgress(mediaId)?.also {
            progressCache[mediaId] = it
        }
    }

    override fun saveProgress(mediaId: String, newProgress: Long) {
        Logger.instance.debug("Save Progress called for media item $mediaId with progress $newProgress")
        // A progress of zero is ignored entirely, leaving any earlier cached and stored value in
        // place.
        if (newProgress == 0L) return
        val newMediaProgress = MediaProgress(
            mediaId,
            Duration.ofMillis(newProgress),
            Instant.now()
        )
        progressCache[mediaId] = newMediaProgress
        progressStorage.storeProgress(newMediaProgress)
    }

    override fun clearProgress(mediaId: String) {
        progressCache.remove(mediaId)
        progressStorage.removeProgress(mediaId)
    }

    override fun markAsFinished(mediaId: String) {
        // Finished is stored as the largest possible duration, Long.MAX_VALUE milliseconds.
        saveProgress(mediaId, Long.MAX_VALUE)
    }

    override fun getProgressMap(mediaIdList: List<String>): Single<Map<String, MediaProgress>> {
        return Single.create { emitter: SingleEmitter<Map<String, MediaProgress>> ->
            val progressMap = mutableMapOf<String, MediaProgress>()
            // Ids with no progress are left out of the map rather than mapped to null.
            mediaIdList.forEach { mediaId ->
                getProgress(mediaId)?.let {
                    progressMap[mediaId] = it
                }
            }
            emitter.onSuccess(progressMap)
        }
    }

    override fun observeProgress(mediaId: String): Single<OptionalValue<MediaProgress>> {
        return Single.create { emitter: SingleEmitter<OptionalValue<MediaProgress>> ->
            val progress = getProgress(mediaId)
            emitter.onSuccess(if (progress == null) OptionalValue.empty() else OptionalValue.of(progress))
        }
    }
}
