/*
 * Sealed key/value identity events: an app-start event with fixed defaults, and an update whose
 * nullable value defaults to null.
 */
package unnamed

sealed class Identity {
    abstract val key: String
    abstract val value: Any?

    data class AppStart(
        override val key: String = "App Start",
        override val value: Any = "App Start"
    ) : Identity()

    /**
     * The player's identity, sent again when it changes.
     */
    data class IdentityUpdate(
        override val key: String = "Identity Update",
        override val value: Any? = null
    ) : Identity()
}
