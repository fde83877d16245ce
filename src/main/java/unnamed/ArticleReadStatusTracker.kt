package unnamed

/**
 * Which articles the user has read.
 */
interface ArticleReadStatusTracker {
    fun markAsRead(articleId: String)

    fun isRead(articleId: String): Boolean
}
