/*
 * Adapts a cancellable continuation to Waiter, forwarding cancellation registration for a segment
 * slot to it.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult

/**
 * Forwards [Waiter] callbacks to the wrapped [continuation].
 */
class ChannelSegmentReceiver<E>(cont: CancellableContinuationImpl<in ChannelResult<E>>) : Waiter {
  private val continuation = cont as CancellableContinuationImpl<ChannelResult<E>>

  override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
    continuation.invokeOnCancellation(segment, index)
  }
}
