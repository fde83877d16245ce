package unnamed

import au.net.rentatia.triplej.songrequest.models.api.RequestCreateRequest
import au.net.rentatia.triplej.songrequest.models.api.RequestCreateResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The support desk's request API (NetworkModule2 builds it): a song request or a guest nomination
 * becomes a request, answered with its id and status.
 */
interface ZendeskApi {
    @POST("api/v2/requests.json")
    suspend fun createRequest(@Body request: RequestCreateRequest): RequestCreateResponse
}
