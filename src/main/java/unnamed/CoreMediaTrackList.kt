package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The tracks played in an audio episode and the broadcast span they are timed against. Times are
 * ISO-8601 strings.
 */
data class CoreMediaTrackList(
    @SerializedName("broadcast") val broadcast: CoreMediaBroadcast? = null,
    @SerializedName("tracks") val tracks: List<CoreMediaTrack>? = null
)

data class CoreMediaBroadcast(
    @SerializedName("start") val start: String? = null,
    @SerializedName("end") val end: String? = null
)

data class CoreMediaTrack(
    @SerializedName("trackId") val trackId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("album") val album: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("elapsed") val elapsed: String? = null,
    @SerializedName("duration") val durationSeconds: Int? = null,
    @SerializedName("thumbnail") val thumbnail: CoreMediaThumbnail? = null
)
