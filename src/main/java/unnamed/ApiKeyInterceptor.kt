package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the API key to every request as the "apikey" query parameter.
 */
class ApiKeyInterceptor(private val apiKey: String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val key = apiKey ?: return chain.proceed(request)
        val url = request.url.newBuilder().addQueryParameter("apikey", key).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
