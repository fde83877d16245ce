package unnamed

/**
 * Callers choose b when they cannot suspend, c otherwise.
 */
internal interface DZ1 {
    fun a(): Any?

    /**
     * Handles [font] without suspending.
     */
    fun b(font: mw0): Any

    /**
     * Handles [font], possibly suspending.
     */
    suspend fun c(font: mw0): Any
}
