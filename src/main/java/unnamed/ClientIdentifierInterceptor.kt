package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Identifies the app to the server: every request goes out with the client identifier as its
 * User-Agent.
 */
class ClientIdentifierInterceptor(private val clientIdentifier: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", clientIdentifier)
                .build()
        )
}
