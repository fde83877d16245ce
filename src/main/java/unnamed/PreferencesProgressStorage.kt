package unnamed

import android.content.Context
import androidx.core.content.edit
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * Keeps playback positions in a shared preferences file, one entry per media id holding the
 * position and the time it was saved, both in milliseconds ("position|savedAt").
 */
class PreferencesProgressStorage(context: Context) : ProgressStorage {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    override fun loadProgress(mediaId: String): MediaProgress? {
        val parts = preferences.getString(mediaId, null)?.split('|') ?: return null
        val position = parts.getOrNull(0)?.toLongOrNull() ?: return null
        val savedAt = parts.getOrNull(1)?.toLongOrNull() ?: return null
        return MediaProgress(mediaId, Duration.ofMillis(position), Instant.ofEpochMilli(savedAt))
    }

    override fun storeProgress(progress: MediaProgress) {
        preferences.edit {
            putString(progress.mediaId, "${progress.position.toMillis()}|${progress.updatedAt.toEpochMilli()}")
        }
    }

    override fun removeProgress(mediaId: String) {
        preferences.edit { remove(mediaId) }
    }

    private companion object {
        const val FILE_NAME = "media_progress"
    }
}
