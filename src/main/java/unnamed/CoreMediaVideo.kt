/*
 * Gson model of a video episode document, one of the CoreMediaEpisode kinds; every field defaults
 * to null, so missing JSON keys leave it null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys here: docType is read into type, canonicalURL into url
 * and media into mediaSet.
 */
data class CoreMediaVideo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("docType") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("synopsis") val synopsis: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("dates") val dates: CoreMediaDates? = null,
    @SerializedName("thumbnail") val thumbnail: CoreMediaThumbnail? = null,
    @SerializedName("station") val station: CoreMediaStation? = null,
    @SerializedName("canonicalURL") val url: String? = null,
    @SerializedName("media") val mediaSet: CoreMediaMediaSet? = null
) : CoreMediaEpisode()
