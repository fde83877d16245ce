/*
 * Describes an image by width, height, ratio and url. It can be built from an ImageItem, from a
 * bare url, or as the list of complete artwork images of an ArtworkMedia.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.ArtworkMedia
import au.net.rentatia.terminus.api.model.ImageItem

data class AbcImage(
    val width: Int?,
    val height: Int?,
    val ratio: String?,
    val url: String?,
    private val size: Int? = 0
) {

    constructor(imageItem: ImageItem) :
            this(imageItem.width, imageItem.height, imageItem.ratio, imageItem.url, imageItem.size)

    constructor(url: String?) :
            this(null, null, null, url, null)

    companion object {

        fun generateCompleteImages(artworkMedia: ArtworkMedia?): List<AbcImage> {
            // A null anywhere in the artwork chain gives an empty list. These images keep the
            // default size of 0, while the url-only constructor sets size to null.
            return artworkMedia?.image?.artwork?.complete?.map {
                AbcImage(it.width, it.height, it.ratio, it.url)
            } ?: emptyList()
        }
    }
}
