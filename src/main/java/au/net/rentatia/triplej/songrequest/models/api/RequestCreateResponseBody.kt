package au.net.rentatia.triplej.songrequest.models.api

/**
 * The content of the create request response
 */
data class RequestCreateResponseBody(
    val description: String?,
    val id: String?,
    val status: String?,
    val subject: String?
)
