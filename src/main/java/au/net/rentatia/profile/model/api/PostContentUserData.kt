/*
 * Middle layer of the posted body, holding the data wrapper.
 */
package au.net.rentatia.profile.model.api

import androidx.annotation.Keep

@Keep
data class PostContentUserData(
    val data: PostContentData
)
