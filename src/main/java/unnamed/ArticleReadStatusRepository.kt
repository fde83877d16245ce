/*
 * Records and looks up whether articles have been read, with an in-memory map in front of
 * ReadStatusStorage; markAsRead updates both, and isRead checks the map before storage.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Clock
import org.threeten.bp.Instant

/**
 * Tracks which articles have been read, caching the statuses loaded from or
 * saved to the storage.
 */
@Singleton
class ArticleReadStatusRepository @Inject constructor(
    private val readStatusStorage: ReadStatusStorage,
    private val clock: Clock,
) : ArticleReadStatusTracker {

    private val readStatusCache: MutableMap<String, ArticleReadStatus> =
        mutableMapOf()

    override fun markAsRead(articleId: String) {
        Logger.log("Save read called for article $articleId")
        val now = Instant.now(clock)
        val status = ArticleReadStatus(articleId, true, now)
        readStatusCache[articleId] = status
        readStatusStorage.save(status)
    }

    override fun isRead(articleId: String): Boolean {
        // A storage hit is copied into the cache, but a miss is not, so unread articles query
        // storage on every call.
        val status = readStatusCache[articleId] ?: readStatusStorage[articleId]?.also {
            readStatusCache[articleId] = it
        }
        return status?.read ?: false
    }
}
