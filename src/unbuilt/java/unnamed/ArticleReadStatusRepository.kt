package unnamed

/**
 * Tracks which articles have been read, caching the statuses loaded from or
 * saved to the storage.
 */
class ArticleReadStatusRepository(
    private val readStatusStorage: ReadStatusStorage,
    private val clock: OF,
) : ArticleReadStatusTracker {

    private val readStatusCache: MutableMap<String, ArticleReadStatus> =
        mutableMapOf()

    override fun markAsRead(articleId: String) {
        AppLogger.log("Save read called for article $articleId")
        val now = RU0.S(clock)
        val status = ArticleReadStatus(articleId, true, now)
        readStatusCache[articleId] = status
        readStatusStorage.save(status)
    }

    override fun isRead(articleId: String): Boolean {
        // Only found statuses are cached. An article with no stored status is looked up in storage
        // on every call and reads as unread.
        val status = readStatusCache[articleId] ?: readStatusStorage[articleId]?.also {
            readStatusCache[articleId] = it
        }
        return status?.isRead ?: false
    }
}
