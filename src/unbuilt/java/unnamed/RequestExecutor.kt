/*
 * Executes an operation request as a stream of typed responses, and offers a separate dispose.
 */
package unnamed

interface RequestExecutor {
    fun <D : GraphQlOperation.Data> execute(request: OperationRequest<D>): ResultStream<OperationResponse<D>>

    fun dispose()
}
