/*
 * Wraps a SocketAdapter that the factory builds lazily from the first matching SSLSocket and that
 * is reused afterwards. Protocol queries and TLS configuration go through getDelegate and do
 * nothing while no delegate exists. isSupported reports true whether or not one exists.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class DeferredSocketAdapter(
    private val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override val isSupported: Boolean
        get() = true

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol?>
    ) {
        getDelegate(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    @Synchronized
    fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Synchronized so that two threads cannot both create a delegate. Once one is set, later
        // sockets are not checked against the factory again.
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            this.delegate = socketAdapterFactory.create(sslSocket)
        }

        return this.delegate
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun create(sslSocket: SSLSocket): SocketAdapter?
    }
}
