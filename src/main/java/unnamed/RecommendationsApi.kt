/*
 * Retrofit interface that POSTs a request body to recommendations/{module}, passes the API key as
 * a query parameter and returns the raw Response.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import androidx.annotation.Keep

@Keep
public interface RecommendationsApi {

    @POST("recommendations/{module}?")
    public suspend fun fetchRecommendations(
        @Path("module") module: String,
        @Query("apikey") apiKey:String,
        @Body data: RecommendationsRequestBody,
    ): Response<RecommendationsResponse>
}
