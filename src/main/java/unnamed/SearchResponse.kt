package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The result of a Spotify track search (GET /v1/search?type=track).
 */
data class SearchResponse(
    @SerializedName("tracks") val tracks: Paging<SpotifyTrack>,
)
