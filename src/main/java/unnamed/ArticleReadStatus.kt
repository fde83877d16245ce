/*
 * Pairs an article id with its read flag and last-read instant.
 */
package unnamed

import org.threeten.bp.Instant

data class ArticleReadStatus(
    val articleId: String,
    val read: Boolean,
    val lastRead: Instant,
)
