package unnamed

import kotlinx.coroutines.CancellationException

/**
 * True when the failure only means the coroutine doing the work was cancelled.
 */
fun Throwable.isCancellation(): Boolean = this is CancellationException
