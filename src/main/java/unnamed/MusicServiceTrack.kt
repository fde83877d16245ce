package unnamed

import java.io.Serializable

/**
 * A track found on a streaming service, as the tracklist and the playlist picker show it. It is
 * handed to PlaylistFragment as a Serializable argument.
 */
data class MusicServiceTrack(
    val trackId: String,
    val artistName: String,
    val trackName: String,
    val albumName: String?,
    val releaseYear: Int?,
    val artworkUrl: String?,
    val popularity: Int,
) : Serializable
