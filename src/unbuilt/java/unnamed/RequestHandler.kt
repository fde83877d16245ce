/*
 * Suspending contract that turns a RequestBuilder into a Response.
 */
package unnamed

interface RequestHandler {
    suspend fun handleRequest(requestBuilder: RequestBuilder): Response
}
