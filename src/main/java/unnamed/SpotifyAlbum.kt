/*
 * Album of a Spotify track: its name and optional cover images.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SpotifyAlbum(
    @SerializedName("name") val name: String,
    @SerializedName("images") val images: List<SpotifyImage>?,
)
