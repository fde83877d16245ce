package au.net.rentatia.triplej.songrequest.models.api

/**
 * Custom field Id <-> with Multiple Values
 */
data class RequestCustomFieldMultiSelect(
    override val id: Long,
    override val value: List<String>
) : RequestCustomField()
