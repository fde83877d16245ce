/*
 * Search failures split into network and server kinds, and each passes its message up to
 * errorMessage.
 */
package au.net.rentatia.search

sealed class SearchException(val errorMessage: String?) : Exception() {
    data class NetworkException(override val message: String?) : SearchException(message)
    data class ServerException(override val message: String?) : SearchException(message)
}
