/*
 * Holds one other voter's name and image link, both nullable, as read by Gson.
 */
package au.net.rentatia.triplej.hottest100.models.api

import com.google.gson.annotations.SerializedName

data class ApiH100OtherVoter(
    @SerializedName("name")
    val name: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?
)
