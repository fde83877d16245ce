/*
 * Holds an On Demand home feature tile, and builds one from the remote feature-tile config.
 */
package unnamed

import au.net.rentatia.triplej.core.utils.firebase.OnDemandFeatureTileConfig

/**
 * A feature tile of the On Demand home.
 */
data class FeatureItemDto(
    val id: String,
    val position: Int,
    val title: String,
    val description: String?,
    val image: String,
    val imageRatio: String?,
    val deeplink: String?,
    val actionText: String?,
    val analyticsTag: String?
)

/**
 * Copies each field unchanged, without checks or defaults, so a config's nulls stay null.
 */
fun OnDemandFeatureTileConfig.toFeatureItem(): FeatureItemDto =
    FeatureItemDto(
        id = id,
        position = position,
        title = title,
        description = description,
        image = image,
        imageRatio = imageRatio,
        deeplink = deeplink,
        actionText = actionText,
        analyticsTag = analyticsTag
    )
