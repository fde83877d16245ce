package unnamed

import io.reactivex.rxjava3.disposables.FutureDisposable
import org.reactivestreams.Subscriber
import java.util.concurrent.Future

/**
 * Attaches [future] to this [Subscriber] through a [FutureDisposable].
 */
fun Subscriber<*>.bindFuture(future: Future<*>) {
    // FutureDisposable adapts the Future to the disposable that attach takes.
    ObserverUtils.attach(this,
                         FutureDisposable(future))
}
