/*
 * Carries two optional date strings that Gson fills from matching JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class CoreMediaDates(

    @SerializedName("availableTo")
    val availableTo: String? = null,

    @SerializedName("displayPublished")
    val displayPublished: String? = null
)
