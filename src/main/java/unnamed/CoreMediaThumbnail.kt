package unnamed

import au.net.rentatia.terminus.api.model.ImageInfo
import com.google.gson.annotations.SerializedName

/**
 * The image of a CoreMedia document.
 */
data class CoreMediaThumbnail(
    @SerializedName("imageInfo") val imageInfo: ImageInfo? = null
)
