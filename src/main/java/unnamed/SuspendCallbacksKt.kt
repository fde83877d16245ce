/*
 * Bridges an RxJava SingleSource to a suspend call: awaitCallback subscribes and resumes the
 * coroutine with the success value or the error.
 */
package unnamed

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun <T : Any> SingleSource<T>.awaitCallback(): T = suspendCancellableCoroutine {
  subscribe(
    object : SingleObserver<T> {
      // Cancelling the waiting coroutine disposes this subscription through disposeOnCancellation,
      // which stops the upstream work.
      override fun onSubscribe(disposable: Disposable) {
        it.disposeOnCancellation(disposable)
      }

      override fun onSuccess(data: T) {
        it.resume(data)
      }

      override fun onError(cause: Throwable) {
        it.resumeWithException(cause)
      }
    }
  )
}

internal fun CancellableContinuation<*>.disposeOnCancellation(disposable: Disposable) =
  invokeOnCancellation { disposable.dispose() }
