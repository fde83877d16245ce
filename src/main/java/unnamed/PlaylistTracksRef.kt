package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Where a Spotify playlist's tracks can be fetched, and how many there are.
 */
data class PlaylistTracksRef(
    @SerializedName("href") val href: String?,
    @SerializedName("total") val total: Int,
)
