/*
 * Reply to a profile post: an integer error code and message.
 */
package au.net.rentatia.profile.model.api

import androidx.annotation.Keep

@Keep
data class PostContentResponseBody(
    val errorCode: Int,
    val message: String
)
