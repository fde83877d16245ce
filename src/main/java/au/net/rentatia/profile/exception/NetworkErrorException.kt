/*
 * Network failure type, passing only its message to the AbcProfileException base.
 */
package au.net.rentatia.profile.exception

class NetworkErrorException(message: String) : AbcProfileException(message)
