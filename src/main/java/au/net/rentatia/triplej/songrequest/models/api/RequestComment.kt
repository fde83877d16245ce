/*
 * Holds a request comment's body text, which is public unless the caller passes false.
 */
package au.net.rentatia.triplej.songrequest.models.api

data class RequestComment(
    val body: String,
    val public: Boolean = true
)
