/*
 * Gson maps the JSON keys id, names and role onto these fields, and each field may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CoreMediaContributor(
    @SerializedName("id") val id: String? = null,
    @SerializedName("names") val names: CoreMediaNames? = null,
    @SerializedName("role") val role: String? = null
)
