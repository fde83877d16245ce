/*
 * Lets one OkHttpClient back both the HTTP and WebSocket engines of an ApiClient builder, and
 * converts header lists into OkHttp Headers.
 */
package unnamed

import com.apollographql.apollo3.api.http.HttpHeader
import okhttp3.Headers
import okhttp3.OkHttpClient

fun ApiClient.Builder.configureClient(okHttpClient: OkHttpClient): ApiClient.Builder {
  httpEngine(OkHttpEngine(okHttpClient))
  webSocketEngine(OkHttpWebSocketEngine(okHttpClient))
  return this
}

internal fun List<HttpHeader>.toOkHttpHeaders(): Headers =
  Headers.Builder().apply {
    forEach { add(it.name(), it.value()) }
  }.build()
