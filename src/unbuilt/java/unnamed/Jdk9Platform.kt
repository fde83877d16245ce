/*
 * TLS support for JVMs that expose ALPN on SSLSocket. configureTlsExtensions writes the protocol
 * names into the socket, and getSelectedProtocol reads back the negotiated one. The companion
 * decides once, at class init, whether this JVM qualifies. It uses java.specification.version of 9
 * or above, or, when no version is parsed, probes SSLSocket for getApplicationProtocol. create
 * returns an instance only when support was found.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

open class Jdk9Platform : TlsPlatform() {
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // The parameters are read, changed and written back; setSSLParameters is what applies the
        // protocol list to the socket.
        val sslParameters = sslSocket.getSSLParameters()
        val names = TlsPlatform.alpnProtocolNames(protocols)
        sslParameters.applicationProtocols = names.toTypedArray()
        sslSocket.setSSLParameters(sslParameters)
    }

    /**
     * Both null and an empty string mean no protocol was negotiated, so both become null; a socket
     * that throws UnsupportedOperationException also yields null.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            val protocol = sslSocket.applicationProtocol
            if (protocol == null || protocol == "") null else protocol
        } catch (ignored: UnsupportedOperationException) {
            null
        }
    }

    companion object Factory {
        private val jdk9Supported: Boolean

        init {
            val jvmVersion = System.getProperty("java.specification.version")?.let { StringToInt.parseOrNull(it) }

            jdk9Supported = when {
                jvmVersion != null -> {
                    jvmVersion >= 9
                }
                else -> {
                    // Without a version property, probe for the ALPN accessor instead.
                    try {
                        SSLSocket::class.java.getMethod("getApplicationProtocol")
                        true
                    } catch (ignored: NoSuchMethodException) {
                        false
                    }
                }
            }
        }

        /**
         * Returns null rather than an instance that would fail on an older JVM.
         */
        fun create(): Jdk9Platform? {
            return if (isSupported()) Jdk9Platform() else null
        }

        fun isSupported(): Boolean = jdk9Supported
    }
}
