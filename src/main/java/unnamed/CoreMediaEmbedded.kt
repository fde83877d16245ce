package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The "_embedded" block of a collection: its episodes (articles, audio and video), its programs or
 * its playlists.
 */
data class CoreMediaEmbedded(
    @SerializedName("items") val items: List<CoreMediaEpisode>? = null,
    @SerializedName("programs") val programs: List<CoreMediaProgram>? = null,
    @SerializedName("playlists") val playlists: List<CoreMediaDynamicCollection>? = null
)
