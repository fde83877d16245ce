/*
 * Maps an API release to the domain, resolving its artists through a prebuilt id map and deriving
 * the artwork map and complete image list from its media. A null release gives null.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Release

data class AbcRelease(
    val id: String,
    val title: String?,
    val format: String?,
    val releaseYear: String?,
    val artists: List<AbcArtist>,
    val artworkImages: Map<AbcAspectRatios, String>,
    val completeImages: List<AbcImage>
) {
    companion object {
        fun apiToDomain(
            release: Release?,
            artistMap: Map<String, AbcArtist>
        ): AbcRelease? =
            release?.let {
                AbcRelease(
                    id = release.id,
                    title = release.title,
                    format = release.format,
                    releaseYear = release.releaseYear,
                    artists = release.artists?.mapNotNull {
                        // An artist id not found in artistMap is dropped, so a release can end up
                        // with fewer artists than the API listed.
                        artistMap[it.id]
                    } ?: emptyList(),
                    artworkImages = AbcAspectRatios.generateImages(release.media),
                    completeImages = AbcImage.generateCompleteImages(release.media)
                )
            }
    }
}
