/*
 * Holds one media file entry as Gson reads it from JSON, with each property bound to its JSON key;
 * every field is nullable, so a key missing from the payload leaves that property null.
 */
package au.net.rentatia.terminus.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys differ from property names only for "MIMEType", which maps to mimeType.
 */
data class MediaFile (
    @SerializedName("MIMEType")
    @Expose
    val mimeType: String?,
    @SerializedName("bitRate")
    @Expose
    val bitRate: Int?,
    @SerializedName("codec")
    @Expose
    val codec: String?,
    @SerializedName("height")
    @Expose
    val height: Int?,
    @SerializedName("size")
    @Expose
    val size: Int?,
    @SerializedName("url")
    @Expose
    val url: String?,
    @SerializedName("width")
    @Expose
    val width: Int?,
    @SerializedName("extension")
    @Expose
    val extension: String?,
    @SerializedName("name")
    @Expose
    val name: String?
)
