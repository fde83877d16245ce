/*
 * Holds the name and email of the requester that every Request carries.
 */
package au.net.rentatia.triplej.songrequest.models.api

data class RequestRequester(
    val name: String,
    val email: String,
)
