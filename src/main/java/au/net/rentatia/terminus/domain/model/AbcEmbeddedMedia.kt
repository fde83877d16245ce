/*
 * Reduces an API media item to a domain pair of document type and id. Each apiToDomain overload
 * returns null for null input and otherwise carries docType and id across as they are.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.MediaRelated
import au.net.rentatia.terminus.api.model.TeasableEmbeddedMedia

data class AbcEmbeddedMedia(
    val docType: String,
    val id: String
) {

    companion object {

        @JvmStatic
        fun apiToDomain(content: TeasableEmbeddedMedia?): AbcEmbeddedMedia? {
            return content?.run {
                return AbcEmbeddedMedia(
                    docType = docType,
                    id = id
                )
            }
        }

        /**
         * This overload maps a related media item the same way as the overload above, so both API
         * shapes give equal values when their docType and id match.
         */
        @JvmStatic
        fun apiToDomain(content: MediaRelated?): AbcEmbeddedMedia? {
            return content?.run {
                return AbcEmbeddedMedia(
                    docType = docType,
                    id = id
                )
            }
        }
    }
}
