/*
 * Wraps a StateFlow with an optional DisposableJob; the wrapped flow supplies every StateFlow
 * member, and fusion requests go to fuseStateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext

/**
 * The job may be null; values and collection still come from the delegated flow.
 */
private class JobBoundStateFlow<T>(
    flow: StateFlow<T>,
    private val job: DisposableJob?
) : StateFlow<T> by flow, Flow<T>, FusableFlow<T> {
    /**
     * Fusion goes through fuseStateFlow; the job plays no part.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        fuseStateFlow(context, capacity, onBufferOverflow)
}
