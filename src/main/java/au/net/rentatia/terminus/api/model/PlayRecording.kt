package au.net.rentatia.terminus.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*{
    "countdown": {...},
    "id": "..."
}*/
data class PlayRecording(
    @SerializedName("countdown")
    @Expose
    val countdown: Countdown?,
    @SerializedName("id")
    @Expose
    val id: String
)
