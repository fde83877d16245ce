package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The public part of a Spotify user, as a playlist's owner.
 */
data class SpotifyUser(
    @SerializedName("id") val id: String,
)
