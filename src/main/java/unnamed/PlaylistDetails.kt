/*
 * Holds a playlist's title, description and item descriptions; the public cover image falls back
 * to the brand image and is null only when both are absent.
 */
package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

data class PlaylistDetails(
    val itemDescription: OnDemandItemDescription,
    val title: String,
    val description: String,
    private val coverImage: BrandImage?,
    private val brandImage: BrandImage?,
    val showItemDescription: OnDemandItemDescription?
) {
    fun getCoverImage(): BrandImage? { return coverImage ?: brandImage }
}
