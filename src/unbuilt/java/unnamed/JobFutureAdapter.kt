/*
 * Exposes a job as a ListenableFuture backed by a SettableFuture. The result comes only through
 * complete, while job cancellation or failure is passed on to the future.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.CancellationException

/**
 * Converts a [DisposableJob], namely a coroutine job, into a [ListenableFuture]
 */
class JobFutureAdapter<R>(private val job: DisposableJob, private val future: SettableFuture<R> = SettableFuture.create()) : ListenableFuture<R> by future {
    init {
        job.invokeOnCompletion {
            when (it) {
                // For normal completion, complete must already have been called, or require
                // throws.
                null -> require(future.isDone)
                is CancellationException -> future.cancel(true)
                else -> future.setException(it.cause ?: it)
            }
        }
    }

    fun complete(result: R) {
        this.future.set(result)
    }
}
