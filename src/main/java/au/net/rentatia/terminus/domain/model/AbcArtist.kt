/*
 * Turns an API artist into the domain artist, filling in defaults and deriving image maps from its
 * media.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Artist

data class AbcArtist(
val id: String,
val name: String,
val type: String,
val isUnearthedArtist: Boolean,
val artworkImages: Map<AbcAspectRatios, String>,
val completeImages: List<AbcImage>
) {
    companion object {
        private const val PROVIDER_UNHEARTHED = "unearthed"
        /**
         * A null artist gives null; a missing full name becomes an empty string.
         */
        fun apiToDomain(artist: Artist?): AbcArtist? {
            return artist?.let {
                AbcArtist(
                    id = it.id,
                    name = it.names?.full ?: "",
                    type = it.type,
                    isUnearthedArtist = it.externalLinks?.firstOrNull { link -> link.isExternal && PROVIDER_UNHEARTHED == link.provider } != null,
                    artworkImages = AbcAspectRatios.generateImages(it.media),
                    completeImages = AbcImage.generateCompleteImages(it.media)
                )
            }
        }
    }
}
