/*
 * AbcUser parsing failure type, passing only its message to AbcProfileException.
 */
package au.net.rentatia.profile.exception

class AbcUserParsingException(message: String) : AbcProfileException(message)
