package unnamed

import au.net.rentatia.profile.model.api.PostContentRequest
import au.net.rentatia.profile.model.api.PostContentResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The profile API's update of the signed-in user's details.
 */
interface UpdateClient {
    @POST("profile/update")
    suspend fun updateUser(@Body request: PostContentRequest): Response<PostContentResponseBody>
}
