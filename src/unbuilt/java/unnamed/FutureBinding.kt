package unnamed

import io.reactivex.rxjava3.disposables.Disposable
import org.reactivestreams.Subscriber
import java.util.concurrent.Future

/**
 * Attaches [future] to this [Subscriber] through a [Disposable].
 */
fun Subscriber<*>.bindFuture(future: Future<*>) {
    // Disposable.fromFuture adapts the Future to the disposable that attach takes.
    ObserverUtils.attach(this,
                         Disposable.fromFuture(future))
}
