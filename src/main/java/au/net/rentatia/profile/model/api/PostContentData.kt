/*
 * Wraps the profile details under the abcprofile field.
 */
package au.net.rentatia.profile.model.api

import androidx.annotation.Keep

@Keep
data class PostContentData(
    val abcprofile: PostContentAbcProfile
)
