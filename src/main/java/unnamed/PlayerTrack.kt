package unnamed

import org.threeten.bp.Duration

/**
 * A track of the episode in the player; [elapsed] is how far into the episode it starts.
 */
data class PlayerTrack(
    val id: MapiTrackId,
    val title: String,
    val subtitle: String?,
    val album: String?,
    val genre: String?,
    val elapsed: Duration,
    val thumbnailUrl: BrandImage?,
    val totalDurationInSeconds: Int?
)
