/*
 * Open base class for the profile exceptions, built from a message string.
 */
package au.net.rentatia.profile.exception

import java.io.Serializable

open class AbcProfileException(message: String) : Exception(message), Serializable
