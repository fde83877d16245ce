/*
 * The broadcast region of a PostContentLocation, each part nullable.
 */
package au.net.rentatia.profile.model.api

import androidx.annotation.Keep

@Keep
data class PostContentRegion(
    val region: String?,
    val regionName: String?,
    val serviceName: String?,
    val brandName: String?
)
