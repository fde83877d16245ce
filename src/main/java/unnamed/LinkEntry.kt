package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One link of a "_links" block.
 */
data class LinkEntry(
    @SerializedName("href") val href: String? = null,
    @SerializedName("docType") val docType: String? = null,
    @SerializedName("id") val id: String? = null
)
