/*
 * Completes a fold-style computation into a parent continuation. transform throws a Suspend
 * holding this instance, the value and recover. When resumeWith receives that Suspend as its own,
 * it runs recover on the value and resumes the parent with the result, while other failures go
 * through the error handler. The state flag lets transform shift only until it is consumed, and
 * recover must be assigned before transform runs.
 */
package unnamed

import arrow.core.continuations.ShiftLeakedException
import arrow.core.continuations.Suspend
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Helper class that stores a continuation in it.
@InternalApi
class FoldContinuation<R, B>(
  override val context: CoroutineContext,
  private val error: suspend (Throwable) -> B,
  private val parent: Continuation<B>
) : Token(), Continuation<B>, ResultTransformer<R> {
  private val state = AtomicReference(true)
  lateinit var recover: suspend (R) -> Any?

  override suspend fun <B> transform(r: R): B =
    if (state.get()) throw Suspend(this, r, recover as suspend (Any?) -> Any?)
    else throw ShiftLeakedException()

  /**
   * Returns the old flag and clears it, so later transform calls throw ShiftLeakedException.
   */
  fun consumeState(): Boolean = state.getAndSet(false)

  fun invokeAndResume(block: suspend () -> B) {
    try {
      val res = block.startCoroutineUninterceptedOrReturn(parent)
      if (res != COROUTINE_SUSPENDED) {
        parent.resume(res as B)
      }
    } catch (e: Throwable) {
      parent.resumeWithException(e)
    }
  }

  override fun resumeWith(result: Result<B>) {
    val parent: Continuation<B> = parent
    val exception = result.exceptionOrNull()
    when {
      exception == null -> {
        parent.resume(result.getOrThrow())
      }
      exception is Suspend && this === exception.c() -> {
        @Suppress("UNCHECKED_CAST")
        consumeState()
        invokeAndResume {
          exception.a().invoke(exception.b()) as B
        }
      }
      // A Suspend that belongs to another token passes unchanged to the parent.
      exception is Suspend -> {
        parent.resumeWith(result)
      }
      else -> {
        consumeState()
        invokeAndResume {
          error(ExceptionWrapper.unwrap(exception))
        }
      }
    }
  }
}
