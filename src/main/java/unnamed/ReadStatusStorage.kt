package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Instant

/**
 * Keeps the read articles in the app's private preferences: the key is the article id, the value
 * the time it was last read, in epoch milliseconds.
 */
@Singleton
class ReadStatusStorage @Inject constructor(@ApplicationContext context: Context) {

    private val preferences =
        context.getSharedPreferences("au.net.rentatia.triplej.ondemand.storage.readstatus", Context.MODE_PRIVATE)

    fun save(status: ArticleReadStatus) {
        preferences.edit().apply {
            if (status.read) putLong(status.articleId, status.lastRead.toEpochMilli()) else remove(status.articleId)
        }.apply()
    }

    /**
     * The stored status, or null for an article never read.
     */
    operator fun get(articleId: String): ArticleReadStatus? =
        if (preferences.contains(articleId)) {
            ArticleReadStatus(articleId, true, Instant.ofEpochMilli(preferences.getLong(articleId, 0L)))
        } else {
            null
        }
}
