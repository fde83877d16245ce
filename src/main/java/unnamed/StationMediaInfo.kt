package unnamed

import java.io.Serializable

/**
 * One live radio service as the Terminus data describes it: the station, its HLS stream and the
 * URLs its programs, now playing and recently played tracks are fetched from. A placeholder has
 * every URL empty.
 */
data class StationMediaInfo(
    val id: String,
    val streamUrl: String,
    val station: Station,
    val longDescription: String,
    val programUrl: String,
    val nowPlayingUrl: String,
    val recentlyPlayedUrl: String
) : Serializable

/**
 * RadioServicesRepository's name for [StationMediaInfo].
 */
typealias RadioServiceInfo = StationMediaInfo
