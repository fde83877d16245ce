/*
 * Gson model of a favourite show, each property bound to the JSON key of the same name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GsonFavouriteShow(
    @SerializedName("id") val id: String,
    @SerializedName("doctype") val doctype: String,
    @SerializedName("addedAt") val addedAt: String,
    @SerializedName("isFavourite") val isFavourite: Boolean
)
