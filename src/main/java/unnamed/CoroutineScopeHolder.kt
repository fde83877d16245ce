/*
 * Wraps a coroutine context as a closeable scope, so it works with use blocks; closing cancels
 * that context's Job, if it has one.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Coroutine scope that cancels its context when closed. */
public class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) :
        AutoCloseable,
        CoroutineScope {
    public constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    override fun close() {
        coroutineContext.cancel()
    }
}
