package unnamed

import au.net.rentatia.profile.exception.AbcProfileException
import au.net.rentatia.profile.exception.AbcProfileUpdateException
import au.net.rentatia.profile.exception.NetworkErrorException
import au.net.rentatia.profile.exception.ServerErrorException
import au.net.rentatia.profile.model.AbcUser
import au.net.rentatia.profile.model.api.PostContentResponseBody
import java.io.IOException

/**
 * Sends a user's updated details to the profile API.
 */
class UpdateRepository(private val updateClient: UpdateClient) {

    /**
     * A SuccessResource of the API's answer, or an ErrorResource of the AbcProfileException: a
     * NetworkErrorException when the API can't be reached, a ServerErrorException for its 5xx
     * answers, else an AbcProfileUpdateException when it refuses the update.
     */
    suspend fun updateUser(user: AbcUser): Any =
        try {
            val response = updateClient.updateUser(user.toPostContentRequest())
            val body = response.body()
            when {
                response.code() >= 500 -> failure(ServerErrorException("Server Error, HTTP ${response.code()}"))
                body == null || body.errorCode != 0 ->
                    failure(AbcProfileUpdateException("Update Error, ${body?.message ?: "HTTP ${response.code()}"}"))
                else -> SuccessResource<PostContentResponseBody, AbcProfileException>(body)
            }
        } catch (e: IOException) {
            failure(NetworkErrorException("Network Error, ${e.message}"))
        }

    private fun failure(exception: AbcProfileException) = ErrorResource<PostContentResponseBody, AbcProfileException>(exception)
}
