/*
 * When invoked, hands the child continuation the cancellation cause derived from job.
 */
package unnamed

class ChildContinuation(
    @JvmField val child: ResumableContinuation<*>
) : CancellingJobNode() {

    override fun invoke(cause: Throwable?) {
        child.parentCancelled(child.getContinuationCancellationCause(job))
    }
}
