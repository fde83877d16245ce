package unnamed

/*
 * The GraphQL fragments that GetSearchRecommendationsQuery spreads (see its QueryDocument), as the
 * interfaces its data classes implement.
 */

/**
 * fragment BasicCropInfo on CoremediaImage { cropInfo { key value { ratio url } } }
 */
interface CropInfoHolder {
    val cropInfo: List<CropInfo?>

    interface CropInfo {
        val key: String?
        val value: List<CropInfoValue?>

        interface CropInfoValue {
            val ratio: String?
            val url: String?
        }
    }
}

/**
 * fragment ImageDetails on CoremediaImage { ...BasicCropInfo picture { ...BasicCropInfo } alt }
 */
interface ImageDetails : CropInfoHolder {
    val picture: ImagePicture?
    val alt: String?

    interface ImagePicture : CropInfoHolder
}

/**
 * fragment RenditionFileInfo on CoremediaRendition { contentType url fileSize }
 */
interface RenditionFileInfo {
    val contentType: String?
    val url: String?
}
