/*
 * Gson-mapped holder of three optional text variants, read from JSON keys sm, md and lg.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CoreMediaTextAlt(
    @SerializedName("sm")
    val small: String?,
    @SerializedName("md")
    val medium: String?,
    @SerializedName("lg")
    val long: String?,
)
