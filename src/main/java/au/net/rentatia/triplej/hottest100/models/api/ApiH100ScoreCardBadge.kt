/*
 * Badge title, description and two image links; every field is nullable, so Gson leaves null
 * wherever the JSON omits a key.
 */
package au.net.rentatia.triplej.hottest100.models.api

import com.google.gson.annotations.SerializedName

data class ApiH100ScoreCardBadge(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("shareImageUrl")
    val shareImageUrl: String?
)
