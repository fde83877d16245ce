/*
 * Login failure type, passing only its message to the AbcProfileException base.
 */
package au.net.rentatia.profile.exception

class LoginException(message: String) : AbcProfileException(message)
