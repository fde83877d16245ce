package unnamed

import au.net.rentatia.terminus.domain.model.AbcThumbnail
import org.threeten.bp.Instant

/**
 * A music track played in an On Demand episode; [elapsed] is when it started in the original
 * broadcast.
 */
data class EpisodeTrack(
    val trackId: String,
    val title: String,
    val subtitle: String?,
    val album: String?,
    val genre: String?,
    val elapsed: Instant,
    val thumbnail: AbcThumbnail?,
    val durationSeconds: Int?
)

/**
 * The tracks of an episode, with the time span of the broadcast the episode was recorded from.
 */
data class EpisodeTracks(
    val episode: Interval,
    val tracks: List<EpisodeTrack>
)
