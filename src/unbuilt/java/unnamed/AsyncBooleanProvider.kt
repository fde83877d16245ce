/*
 * Supplies a yes-or-no permission answer from a suspend call.
 */
package unnamed

interface AsyncBooleanProvider : M60 {
    suspend fun isAllowed(): Boolean
}
