/*
 * Handles a request by requiring its operation to be a Query. It then passes the network
 * transport's response flow, with the dispatcher, to FlowUtils.flowOn, without calling the chain.
 */
package unnamed

import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class QueryNetworkInterceptor(
  private val networkTransport: RequestExecutor,
  private val subscriptionNetworkTransport: RequestExecutor,
  private val dispatcher: CoroutineDispatcher,
) : Interceptor {

  override fun <D : Operation.Data> intercept(request: Request<D>, chain: Chain): Flow<Response<D>> {
    val operation = request.operation
    // check throws IllegalStateException for any operation that is not a Query, before the
    // transport is used.
    check(operation is Query<*>) { "" }
    return FlowUtils.flowOn(
        networkTransport.execute(request),
        dispatcher
    )
  }
}
