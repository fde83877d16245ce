/*
 * The country of a PostContentLocation: its name and short code.
 */
package au.net.rentatia.profile.model.api

import androidx.annotation.Keep

@Keep
data class PostContentCountry(
    val long: String?,
    val short: String?
)
