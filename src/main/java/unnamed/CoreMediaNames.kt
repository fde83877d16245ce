/*
 * Gson model of a CoreMedia name block, holding only its full form.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CoreMediaNames(
    @SerializedName("full") val full: String? = null
)
