/*
 * Profile-update failure type, passing only its message to AbcProfileException.
 */
package au.net.rentatia.profile.exception

class AbcProfileUpdateException(message: String) : AbcProfileException(message)
