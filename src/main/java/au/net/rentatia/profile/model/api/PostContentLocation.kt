package au.net.rentatia.profile.model.api

import androidx.annotation.Keep

/**
 * The user's primary location in a PostContentRequest; lat and long are text (left out without one).
 */
@Keep
data class PostContentLocation(
    val abcRegion: PostContentRegion,
    val country: PostContentCountry,
    val postcode: String?,
    val suburb: String?,
    val id: String?,
    val state: PostContentState,
    val lat: String?,
    val long: String?
)
