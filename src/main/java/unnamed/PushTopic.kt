package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A push-notification topic the user can follow, as listed in the remote config
 * (pushNotificationTopics), grouped in settings by [category].
 */
data class PushTopic(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("category") val category: String,
)
