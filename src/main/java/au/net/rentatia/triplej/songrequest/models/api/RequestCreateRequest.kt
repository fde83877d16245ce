package au.net.rentatia.triplej.songrequest.models.api

/**
 * Encapsulating request as value for the key 'request'
 */
data class RequestCreateRequest(val request: Request)
