package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A track in a Spotify search result.
 */
data class SpotifyTrack(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("artists") val artists: List<SpotifyArtist>,
    @SerializedName("album") val album: SpotifyAlbum?,
    @SerializedName("duration_ms") val durationMs: Int,
)
