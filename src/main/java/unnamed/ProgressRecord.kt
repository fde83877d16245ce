/*
 * Holds one media item's saved listening progress and last-listened value, with Gson keys equal to
 * the property names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ProgressRecord(
    @SerializedName("mediaId")
    val mediaId: String,
    @SerializedName("progress")
    val progress: Long,
    @SerializedName("lastListened")
    val lastListened: String,
) {
    override fun toString(): String =
        "GsonMediaItemProgress(mediaId=$mediaId, progress=$progress, lastListened=$lastListened)"
}
