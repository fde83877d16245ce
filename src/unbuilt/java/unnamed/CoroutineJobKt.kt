/*
 * Top-level and extension wrappers that forward each call unchanged to JobFunctions, or to
 * FutureFunctions for future cancellation. This lets job creation, cancellation, completion hooks
 * and activity checks read as members of DisposableJob, CoroutineContext2 and CancellableCallback.
 * No logic lives here. Defaults such as a null parent or cause, onCancelling false and
 * invokeImmediately true are passed through as given.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Future

fun newJob(parent: DisposableJob? = null): CompletableTask = JobFunctions.newJob(parent)

fun CoroutineContext2.cancelContext(cause: CancellationException? = null): Unit =
    JobFunctions.cancelContext(this, cause)

fun DisposableJob.cancelJob(message: String, cause: Throwable? = null): Unit =
    JobFunctions.cancelJob(this, message, cause)

suspend fun DisposableJob.cancelAndJoin(): Unit = JobFunctions.cancelAndJoin(this)

fun CoroutineContext2.cancelContextChildren(cause: CancellationException? = null): Unit =
    JobFunctions.cancelContextChildren(this, cause)

fun CancellableCallback<*>.cancelFutureOnCancellation(future: Future<*>): Unit =
    FutureFunctions.cancelFutureOnCancellation(this, future)

fun DisposableJob.disposeOnCompletion(handle: DisposeHandle): DisposeHandle =
    JobFunctions.disposeOnCompletion(this, handle)

fun CoroutineContext2.ensureContextActive(): Unit = JobFunctions.ensureContextActive(this)

fun DisposableJob.ensureJobActive(): Unit = JobFunctions.ensureJobActive(this)

val CoroutineContext2.job: DisposableJob get() = JobFunctions.job(this)

fun DisposableJob.invokeOnCompletion(
    onCancelling: Boolean = false,
    invokeImmediately: Boolean = true,
    handler: CompletionHandlerNode
): DisposeHandle = JobFunctions.invokeOnCompletion(this, onCancelling, invokeImmediately, handler)

val CoroutineContext2.isActive: Boolean get() = JobFunctions.isActive(this)
