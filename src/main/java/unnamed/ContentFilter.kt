package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The content filter of a recommendations request: ids to leave out or to keep to.
 */
@Keep
data class ContentFilter(
    @SerializedName("excludes") val excludes: Set<String>?,
    @SerializedName("includes") val includes: Set<String>?,
)
