/*
 * Gson model listing ImageItem variants per crop size: large, original and thumbnail, each empty
 * by default.
 */
package au.net.rentatia.terminus.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
data class ImageCrops (
    @Expose @SerializedName("large") val large: List<ImageItem> = emptyList(),
    @Expose @SerializedName("original") val original: List<ImageItem> = emptyList(),
	@Expose @SerializedName("thumbnail") val thumbnail: List<ImageItem> = emptyList()
)
