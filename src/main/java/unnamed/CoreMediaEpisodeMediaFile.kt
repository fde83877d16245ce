/*
 * Holds one episode media file as Gson reads it from the JSON keys MIMEType, extension, size and
 * url. Any field may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CoreMediaEpisodeMediaFile(
        @SerializedName("MIMEType") val mimeType: String? = null,
        @SerializedName("extension") val extension: String? = null,
        @SerializedName("size") val size: Long? = null,
        @SerializedName("url") val url: String? = null)
