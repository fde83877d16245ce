/*
 * Carries uid, uidSig and uidTimestamp together as three required, non-null strings.
 */
package au.net.rentatia.triplej.hottest100.models.api

data class UserSessionCookieRequest(
    val uid: String,
    val uidSig: String,
    val uidTimestamp: String
)
