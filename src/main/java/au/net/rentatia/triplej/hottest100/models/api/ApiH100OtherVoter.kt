package au.net.rentatia.triplej.hottest100.models.api

import unnamed.MB2

/**
 * Both fields are nullable, so callers must handle a missing name or image.
 */
data class ApiH100OtherVoter(
    @MB2("name")
    val name: String?,
    @MB2("imageUrl")
    val imageUrl: String?
)
