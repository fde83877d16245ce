package au.net.rentatia.search

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.URLProtocol
import io.ktor.util.AttributeKey

/**
 * The Algolia clients call each host on https and port 443; this client configuration makes them
 * call it on [scheme] and [port] instead (the app's settings search_scheme and search_port; port 0
 * is the scheme's default).
 */
fun hostAddress(scheme: String, port: Int): HttpClientConfig<*>.() -> Unit = {
    install(HostAddress(URLProtocol.createOrDefault(scheme), port))
}

private class HostAddress(private val protocol: URLProtocol, private val port: Int) : HttpClientPlugin<Unit, HostAddress> {
    override val key = AttributeKey<HostAddress>("HostAddress")

    override fun prepare(block: Unit.() -> Unit) = this

    override fun install(plugin: HostAddress, scope: HttpClient) {
        scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
            context.url.protocol = protocol
            context.url.port = port
        }
    }
}
