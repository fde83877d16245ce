/*
 * One album cover image, given only by its URL.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SpotifyImage(
    @SerializedName("url") val url: String,
)
