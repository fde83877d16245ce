/*
 * Runs as a coroutine that is also a MessageChannel, forwarding every send, receive, close and
 * iteration call to the wrapped channel. Cancelling it cancels the channel first and then the
 * coroutine, with one shared exception.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.JobCancellationException

open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    val channel: MessageChannel<E>,
    initParentJob: Boolean,
    active: Boolean
) : BaseCoroutine<Unit>(parentContext, initParentJob, active), MessageChannel<E> {

    override fun cancelInternal(cause: Throwable) {
        val exception = cause.toCancellationException()
        channel.cancel(exception)
        cancelCoroutine(exception)
    }

    /**
     * Returns this object rather than the inner channel, so cancel on the result also cancels the
     * coroutine.
     */
    fun asChannel(): MessageChannel<E> = this
    override suspend fun send(element: E) = channel.send(element)
    override fun trySend(element: E): Any = channel.trySend(element)
    override fun close(cause: Throwable?): Boolean = channel.close(cause)
    override fun invokeOnClose(handler: (Throwable?) -> Unit) = channel.invokeOnClose(handler)
    override fun isClosedForSend(): Boolean = channel.isClosedForSend()
    override suspend fun receive(): E = channel.receive()
    override fun receiveOrNull(): Any = channel.receiveOrNull()
    override suspend fun hasNext(): ChannelOpResult<E> = channel.hasNext()
    override fun iterator(): MessageChannelIterator<E> = channel.iterator()

    /**
     * Does nothing once the coroutine is cancelled. A null cause is replaced by a
     * JobCancellationException that names this coroutine as its job.
     */
    final override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }
}
