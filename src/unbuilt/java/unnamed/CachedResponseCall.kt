package unnamed

/**
 * @property responseBody The cached response body data.
 */
internal class CachedResponseCall(
    client: NetworkClient,
    request: RequestSnapshot,
    response: ResponseSnapshot,
    private val responseBody: ByteArray
) : ClientCall(client) {

    /**
     * Request and response are built from the given snapshots at construction. responseContent
     * serves the stored responseBody array on each call.
     */
    init {
        setRequest(CachedCallContext(this, request))
        setResponse(CachedResponseBody(this, responseBody, response))
    }

    /**
     * A flag indicating whether the response body is available.
     */
    private val bodyAvailable: Boolean = true

    /**
     * Returns `true` if the response body is available.
     */
    override fun isBodyAvailable(): Boolean = bodyAvailable

    /**
     * Returns a [ByteStreamPayload] representing the response body.
     */
    override suspend fun responseContent(): ByteStreamPayload = ByteStreams.fromBytes(responseBody)
}
