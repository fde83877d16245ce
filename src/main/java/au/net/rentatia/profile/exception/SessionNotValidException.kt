/*
 * Invalid-session failure type, passing only its message to AbcProfileException.
 */
package au.net.rentatia.profile.exception

class SessionNotValidException(message: String) : AbcProfileException(message)
