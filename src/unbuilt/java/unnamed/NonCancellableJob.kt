/*
 * A singleton Job that stays active forever and is never cancelled or completed. Its getters
 * report active, not cancelled, no parent and no children. cancel does nothing. Completion
 * handlers are dropped and get a no-op handle, so they are never called.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.InternalCoroutinesApi
import java.util.concurrent.CancellationException

public object NonCancellableJob : Job, AbstractContextElement(Job) {
    public override val parent: Job? get() = null
    public override val isActive: Boolean get() = true
    public override val isCancelled: Boolean get() = false

    @InternalCoroutinesApi
    public override fun start(): Boolean = false
    @InternalCoroutinesApi
    public override suspend fun join() = throw UnsupportedOperationException("This job is always active")

    @InternalCoroutinesApi
    public override fun getCancellationException(): CancellationException =
        throw IllegalStateException("This job is always active")

    @InternalCoroutinesApi
    public override fun cancel(cause: CancellationException?) {}

    @InternalCoroutinesApi
    public override fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle = NoOpHandle
    @InternalCoroutinesApi
    public override fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: (Throwable?) -> Unit
    ): DisposableHandle = NoOpHandle

    public override val children: Sequence<Job> get() = emptySequence()
    @InternalCoroutinesApi
    public override fun attachChild(child: ChildJob): ChildHandle = NoOpHandle

    public override fun toString(): String = "NonCancellable"
}
