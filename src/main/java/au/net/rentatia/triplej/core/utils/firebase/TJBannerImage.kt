package au.net.rentatia.triplej.core.utils.firebase

import java.io.Serializable
import java.net.URI
import unnamed.MB2

/**
 * Java serialization also requires BannerImageAction to be Serializable; URI already is.
 */
data class TJBannerImage(
    @MB2("campaignIdentifier")
    val campaignIdentifier: String,
    @MB2("imageURL")
    val imageUrl: URI,
    @MB2("description")
    val contentDescription: String?,
    @MB2("viewCount")
    val viewCount: Int,
    @MB2("action")
    val clickAction: BannerImageAction,
    @MB2("imageOverlap")
    val bottomOverlap: Int?
) : Serializable
