/*
 * Gson model of a dynamic collection document: each field is filled from the JSON key in its
 * @SerializedName and defaults to null, so any key missing from the payload leaves its field null.
 */
package unnamed

import au.net.rentatia.terminus.api.model.ContextSettings
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys _embedded and _links are read into embeddedContent and links.
 */
data class CoreMediaDynamicCollection(
    @SerializedName("id") val id: String? = null,
    @SerializedName("docType") val docType: String? = null,
    @SerializedName("lang") val lang: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("synopsis") val synopsis: String? = null,
    @SerializedName("synopsisAlt") val synopsisAlt: CoreMediaTextAlt? = null,
    @SerializedName("_embedded") val embeddedContent: CoreMediaEmbedded? = null,
    @SerializedName("_links") val links: CoreMediaLinks? = null,
    @SerializedName("contextSettings") val contextSettings: ContextSettings? = null,
    @SerializedName("pagination") val pagination: CoreMediaPagination? = null
)
