/*
 * Contract for saving and reading a user token and a session token.
 */
package unnamed

interface TokenStore {

    fun storeUserToken(userToken: String)

    fun storeSessionToken(sessionToken: String)

    val userToken: String

    val sessionToken: String
}
