package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The recommendations API's answer for one module: its ids, label and items.
 */
@Keep
data class RecommendationsResponse(
    @SerializedName("moduleId") val moduleId: String?,
    @SerializedName("variantId") val variantId: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("items") val items: List<RecommendationsItemResponse>?,
)

/**
 * One recommended item: [link] is its content URI, e.g. "coremedia://article/123".
 */
@Keep
data class RecommendationsItemResponse(
    @SerializedName("link") val link: String?,
    @SerializedName("title") val title: String?,
)
