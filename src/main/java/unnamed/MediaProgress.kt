package unnamed

import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * How far into a media item playback got, and when that was saved. A finished item is saved with
 * the largest position (see MediaProgressRepository.markAsFinished).
 */
data class MediaProgress(
    val mediaId: String,
    val position: Duration,
    val updatedAt: Instant
)
