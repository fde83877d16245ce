/*
 * A track artist in Spotify search results, known by name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SpotifyArtist(
    @SerializedName("name") val name: String,
)
