/*
 * Looks up a certificate's issuer among a fixed set of CA certificates. CAs are grouped by subject
 * principal at construction, and findIssuer takes the group that matches the certificate's issuer
 * name. Equality and hash depend only on that grouping.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * Indexes CA certificates by subject so that the issuer of a certificate can be looked up.
 */
class IssuerCertificateIndex(vararg caCerts: X509Certificate) : TrustAnchor {
    val certificatesByIssuer: Map<X500Principal, Set<X509Certificate>> = buildMap<X500Principal, MutableSet<X509Certificate>> {
        caCerts.forEach {
            getOrPut(it.subjectX500Principal) { mutableSetOf() }.add(it)
        }
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val candidates = certificatesByIssuer[cert.issuerX500Principal] ?: return null
        candidates.forEach {
            // Any exception from verify, not only a bad signature, moves on to the next candidate,
            // and if none verifies the result is null.
            try {
                cert.verify(it.publicKey)
                return it
            } catch (t: Exception) {
                // try the next one
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        return other === this || other is IssuerCertificateIndex && other.certificatesByIssuer == certificatesByIssuer
    }

    override fun hashCode(): Int = certificatesByIssuer.hashCode()
}
