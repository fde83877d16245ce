package unnamed

import au.net.rentatia.terminus.api.model.ImageInfo
import com.google.gson.annotations.SerializedName

/**
 * The media block of an audio or video document: the playable files and the media's own image.
 */
data class CoreMediaMediaSet(
    @SerializedName("audio") val audio: MediaContainer? = null,
    @SerializedName("video") val video: MediaContainer? = null,
    @SerializedName("thumbnail") val thumbnailSource: CoreMediaThumbnailSource? = null
)

data class CoreMediaThumbnailSource(
    @SerializedName("image") val image: ImageInfo? = null
)

data class MediaContainer(
    @SerializedName("media") val media: CoreMediaFiles? = null
)

data class CoreMediaFiles(
    @SerializedName("files") val files: List<CoreMediaEpisodeMediaFile>? = null
)
