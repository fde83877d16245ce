package au.net.rentatia.terminus.api.model

import unnamed.Expose
import unnamed.SerializedName

/**
 * Both fields are nullable, so a countdown may lack a title or a count.
 */
data class Countdown (
	@Expose @SerializedName("title") val title: String?,
	@Expose @SerializedName("count") val count: Int?
)
