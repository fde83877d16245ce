/*
 * Personal details sent in a profile post; only first and last name are required.
 */
package au.net.rentatia.profile.model.api

import androidx.annotation.Keep

@Keep
data class PostContentAbcProfile(
    val firstName: String,
    val lastName: String,
    val birthYear: Int?,
    val birthMonth: Int?,
    val birthDay: Int?,
    val contactPhone: String?,
    val gender: String?,
    val city: String?,
    val state: String?,
    val country: String?
)
