/*
 * Wraps the region taken from a Region's embedded regions. Its location is null when any step of
 * that path is null.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Region

data class AbcLocation(
    val location: String?
) {

    companion object {

        @JvmStatic
        fun apiToDomain(region: Region?): AbcLocation {
            return AbcLocation(region?.embedded?.regions?.region)
        }
    }
}
