/*
 * Wraps a Future as an RxJava Disposable; dispose cancels it without interrupting a running task.
 */
package unnamed

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.Future

internal class FutureDisposableHandle(
    private val future: Future<*>
) : Disposable {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}
