package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A Spotify playlist as the Spotify Web API returns it (SpotifyApi): its id, name, owner and a
 * reference to its tracks.
 */
data class Playlist(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("owner") val owner: SpotifyUser,
    @SerializedName("tracks") val tracks: PlaylistTracksRef?,
)
