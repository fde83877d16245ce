/*
 * Gson-mapped link record whose nullable fields default to null; the JSON key programID maps to
 * programId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CoreMediaTargetLink(
    @SerializedName("href")
    val href: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("docType")
    val docType: String? = null,
    @SerializedName("programID")
    val programId: String? = null
)
