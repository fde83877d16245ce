package au.net.rentatia.profile.model.api

import androidx.annotation.Keep

/**
 * The profile update posted to the profile API (UpdateClient): the signed identity and the user's
 * details.
 */
@Keep
data class PostContentRequest(
    val UID: String,
    val UIDSignature: String?,
    val signatureTimestamp: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val location: PostContentLocation,
    val yearOfBirth: String?,
    val contactPhone: String?,
    val email: String?
)
