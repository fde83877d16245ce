package unnamed

import au.net.rentatia.terminus.api.model.Countdown

/**
 * A track played on a station: the one playing now, or one from the recently played list.
 */
data class TrackMetadata(
    val trackId: MapiTrackId,
    val stationKey: String,
    val title: String?,
    val subTitle: String?,
    val artist: String?,
    val isNowPlaying: Boolean,
    val playedAt: DateTime,
    val bigImageUrl: String?,
    val releaseYear: Int?,
    val showsCount: Int?,
    val countdown: Countdown?,
    val role: String?
)

/**
 * The recently played list's name for [TrackMetadata].
 */
typealias RecentlyPlayedItem = TrackMetadata
