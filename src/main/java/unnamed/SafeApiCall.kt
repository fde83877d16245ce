package unnamed

import au.net.rentatia.recommendationsv2.models.Resource
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs a Retrofit call: a successful response gives Success with its body; an error status, or a
 * failure to reach the server, gives Failure with the exception.
 */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Resource<T?> =
    try {
        val response = call()
        if (response.isSuccessful) {
            Resource.Success(response.body())
        } else {
            Resource.Failure(HttpException(response))
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        Logger.logError(exception, "API call failed")
        Resource.Failure(exception)
    }
