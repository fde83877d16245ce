/*
 * Builds coroutine contexts for client calls and checks outgoing requests for forbidden headers.
 */
package unnamed

import io.ktor.http.UnsafeHeaderException
import io.ktor.util.AttributeKey

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext

private val callContextKey: CoroutineName = CoroutineName("call-context")

val clientConfigKey: AttributeKey<ClientConfig<*>> = AttributeKey("client-config")

/**
 * Builds the call context for a client call.
 */
@OptIn(InternalCoroutinesApi::class)
public suspend fun CoroutineScope.buildContext(parentJob: Job): CoroutineContext {

    // The supervisor job is a child of parentJob, and adding it to the context replaces any Job
    // the scope already carried.
    val overlay = SupervisorJob(parent = parentJob)
    val callContext = coroutineContext + overlay + callContextKey

    // When the caller's own job starts cancelling with a cause, the overlay is cancelled with that
    // cause's message. Disposing the handle once the overlay completes removes the listener, so it
    // does not outlive the call.
    currentCoroutineContext()[Job]?.apply {
        val handle = invokeOnCompletion(onCancelling = true, handler = { cause ->
            if (cause != null) overlay.cancel(CancellationException(cause.message))
        })
        overlay.invokeOnCompletion { handle.dispose() }
    }

    return callContext
}

internal fun checkHeaders(request: OutgoingRequest) {
    // Every header name found in the platform's forbidden set is collected, and all of them are
    // reported together as a list in the exception message.
    val forbiddenHeadersOnPlatform = request.headers.names().filter {
        it in HeaderPolicy.forbiddenHeaders()
    }

    if (forbiddenHeadersOnPlatform.isNotEmpty()) {
        throw UnsafeHeaderException(forbiddenHeadersOnPlatform.toString())
    }
}
