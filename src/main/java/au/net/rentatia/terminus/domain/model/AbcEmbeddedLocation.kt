/*
 * Converts a possibly null API Location into a domain location whose six fields are all non-null
 * strings. Any field missing on the API side becomes an empty string.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Location

data class AbcEmbeddedLocation(
    val canonicalURI: String,
    val canonicalURL: String,
    val id: String,
    val latitude: String,
    val longitude: String,
    val title: String
) {

    companion object {

        @JvmStatic
        fun apiToDomain(location: Location?): AbcEmbeddedLocation? {
            return location?.run {
                // This return exits apiToDomain directly from inside run, so a null location skips
                // the block and yields null.
                return AbcEmbeddedLocation(
                    canonicalURI = canonicalURI ?: "",
                    canonicalURL = canonicalURL ?: "",
                    id = id ?: "",
                    latitude = latitude ?: "",
                    longitude = longitude ?: "",
                    title = title ?: ""
                )
            }
        }
    }
}
