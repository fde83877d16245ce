/*
 * Declares a Retrofit suspend call posting a raw request body to the relative "event" path.
 */
package unnamed

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EventApi : ApiService {
    @POST("event")
    suspend fun postEvents(@Body events: RequestBody): Response<Void>
}
