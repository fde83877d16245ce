package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One page of a Spotify Web API list.
 */
data class Paging<T>(
    @SerializedName("items") val items: List<T>,
    @SerializedName("total") val total: Int,
)
