/*
 * Runs a suspend block in a loop on the calling thread. Each suspendWith call starts the block
 * again with a new value and hands that run's result back to the suspended caller. suspendWith
 * unwinds the stack before the nested run starts, so nesting depth is held in continuations rather
 * than thread frames. state holds a delivered result, completion holds the continuation to resume
 * next, and a null completion marks the end.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private class CoroutineRunner<T, R>
    (
    block: suspend CoroutineBase<T, R>.(T) -> R,
    value: T
) : CoroutineBase<T, R>(), Continuation<R> {

    private var block: suspend CoroutineBase<*, *>.(Any?) -> Any? =
        block as suspend CoroutineBase<*, *>.(Any?) -> Any?
    private var value: Any? = value
    /**
     * Starting as this makes the outermost run's result land in resumeWith.
     */
    private var completion: Continuation<Any?>? = this as Continuation<Any?>
    private var state: Result<Any?> = CoroutineMarkers.undecided()


    /**
     * Records the caller's continuation and the new argument. The next pass of await runs the
     * block with them.
     */
    override suspend fun suspendWith(value: T): R = suspendCoroutineUninterceptedOrReturn { completion ->
        this.completion = completion as Continuation<Any?>
        this.value = value
        COROUTINE_SUSPENDED
    }


    fun await(): R {
        while (true) {
            val result: Result<Any?> = state // must read result before completion
            val completion: Continuation<Any?>? = completion
            if (completion == null) {
                return result.getOrThrow() as R
            }

            // An undecided state means there is a value to run the block with. A direct result
            // resumes the waiting continuation immediately.
            if (result == CoroutineMarkers.undecided()) {
                val r = try {
                    // call the coroutine's body
                    block.startCoroutineUninterceptedOrReturn(this, value, completion)
                } catch (e: Throwable) {
                    completion.resumeWith(Result.failure(e))
                    continue
                }

                // resume the completion with the new result
                if (r !== COROUTINE_SUSPENDED) {
                    completion.resumeWith(Result.success(r))
                }
            } else {
                // reset `state` before handing the stored result to the completion
                this.state = CoroutineMarkers.undecided()

                completion.resumeWith(result)
            }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext


    /**
     * Reached only when the outermost run finishes. Clearing completion makes await return state
     * or rethrow its failure.
     */
    override fun resumeWith(result: Result<R>) {
        completion = null

        state = result

    }


}
