/*
 * Outermost posted body: user data, then data, then profile.
 */
package au.net.rentatia.profile.model.api

import androidx.annotation.Keep

@Keep
data class PostContentPayload(
    val userData: PostContentUserData
)
