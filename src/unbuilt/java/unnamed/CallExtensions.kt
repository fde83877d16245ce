package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

/**
 * Suspend until the call returns a result or throws an exception.
 */
suspend inline fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    val callback = AwaitCallback(this, continuation)
    // Enqueued through FirebasePerfOkHttpClient so Firebase Performance Monitoring records the
    // request.
    FirebasePerfOkHttpClient.enqueue(this, callback)
    // The same callback also receives cancellation of the coroutine.
    continuation.invokeOnCancellation(callback)
}
