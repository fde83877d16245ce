/*
 * Suspends while turning a request into a response. It also offers a reset whose effect is left to
 * each implementation.
 */
package unnamed

interface RequestExecutor2 {
    suspend fun execute(request: Request): Response
    fun reset()
}
