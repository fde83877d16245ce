/*
 * Pairs a cookie name with its value.
 */
package au.net.rentatia.triplej.hottest100.models.api

data class UserSessionCookie(val cookieName: String, val cookieValue: String) {
    /**
     * Recomputed on every read as "name=value".
     */
    val cookieString: String
        get() = "$cookieName=$cookieValue"
}
