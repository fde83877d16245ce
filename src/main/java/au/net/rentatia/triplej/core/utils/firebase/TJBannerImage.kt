/*
 * Describes one banner image as a Serializable value whose SerializedName keys fix the JSON field
 * names, so Kotlin names such as imageUrl can differ from the incoming keys.
 */
package au.net.rentatia.triplej.core.utils.firebase

import java.io.Serializable
import java.net.URI
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so missing JSON keys can leave even non-null properties null.
 */
data class TJBannerImage(
    @SerializedName("campaignIdentifier")
    val campaignIdentifier: String,
    @SerializedName("imageURL")
    val imageUrl: URI,
    @SerializedName("description")
    val contentDescription: String?,
    @SerializedName("viewCount")
    val viewCount: Int,
    @SerializedName("action")
    val clickAction: BannerImageAction,
    @SerializedName("imageOverlap")
    val bottomOverlap: Int?
) : Serializable
