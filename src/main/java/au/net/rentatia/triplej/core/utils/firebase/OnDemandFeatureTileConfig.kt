/*
 * Describes one on-demand feature tile: where it shows, its position, its text and image, and an
 * optional deeplink.
 */
package au.net.rentatia.triplej.core.utils.firebase

/**
 * Six fields must be supplied; the five nullable ones default to null when omitted.
 */
data class OnDemandFeatureTileConfig(
    val id: String,
    val showOnAllShows: Boolean,
    val showOnTheLatest: Boolean,
    val position: Int,
    val title: String,
    val description: String? = null,
    val image: String,
    val imageRatio: String? = null,
    val deeplink: String? = null,
    val actionText: String? = null,
    val analyticsTag: String? = null
)
