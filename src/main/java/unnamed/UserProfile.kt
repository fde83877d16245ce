package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The signed-in Spotify user (GET /v1/me).
 */
data class UserProfile(
    @SerializedName("id") val id: String,
    @SerializedName("display_name") val displayName: String?,
)
