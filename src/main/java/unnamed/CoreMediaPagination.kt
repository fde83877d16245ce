/*
 * Gson model of a CoreMedia list's paging numbers; each field stays null when the response omits
 * it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CoreMediaPagination(
    @SerializedName("offset") val offset: Int? = null,
    @SerializedName("limit") val limit: Int? = null,
    @SerializedName("total") val total: Int? = null
)
