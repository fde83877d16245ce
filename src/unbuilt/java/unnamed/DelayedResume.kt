/*
 * When run as a Runnable, resumes the caller's continuation undispatched with a timeout exception
 * built from delayMillis, the context's delay and itself.
 */
package unnamed

import kotlin.coroutines.Continuation

class DelayedResume<U, T : U>(
    @JvmField val delayMillis: Long,
    uCont: Continuation<U>
) : ScopedCoroutine<T>(uCont.context, uCont), Runnable {
    override fun run() {
        resumeUndispatchedWith(TimeoutExceptions.create(delayMillis, ContextDelays.delayOf(context), this))
    }

    override fun debugName(): String = super.debugName() + "(timeMillis=$delayMillis)"
}
