/*
 * User-not-found failure type, passing only its message to AbcProfileException.
 */
package au.net.rentatia.profile.exception

class UserNotFoundException(message: String) : AbcProfileException(message)
