/*
 * Gson model pairing a title with a count; either may be null.
 */
package au.net.rentatia.terminus.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
data class Countdown (
	@Expose @SerializedName("title") val title: String?,
	@Expose @SerializedName("count") val count: Int?
)
