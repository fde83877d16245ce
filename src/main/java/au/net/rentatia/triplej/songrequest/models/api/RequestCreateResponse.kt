package au.net.rentatia.triplej.songrequest.models.api

/**
 * Encapsulating response as value for the key 'request'
 */
data class RequestCreateResponse(
    val request: RequestCreateResponseBody?)
