package au.net.rentatia.triplej.songrequest.models.api

/**
 * Custom Field for the submission, mapping to Id <-> Value
 */
sealed class RequestCustomField {
    abstract val id: Long
    /**
     * Any, so each subclass narrows it to String or List<String>.
     */
    abstract val value: Any
}
