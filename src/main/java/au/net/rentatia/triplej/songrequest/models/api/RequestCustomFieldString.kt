package au.net.rentatia.triplej.songrequest.models.api

/**
 * Custom field Id <-> with a Single Value
 */
data class RequestCustomFieldString(
    override val id: Long,
    override val value: String
) : RequestCustomField()
