/*
 * Runs the interceptors in list order: proceed calls the one at index with a new chain pointing at
 * the next.
 */
package unnamed

class InterceptorChain(
    private val interceptors: List<RequestInterceptor>,
    private val index: Int
) : RequestChain {
    override suspend fun proceed(request: OutgoingRequest): IncomingResponse {
        check(index < interceptors.size)
        return interceptors[index].intercept(request, InterceptorChain(
            interceptors,
            index + 1
        ))
    }
}
