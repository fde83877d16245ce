package unnamed

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * A retryWhen handler: after each error waits [delaySeconds] and resubscribes, up to [maxRetries]
 * times (null: without limit); the error after the last retry is passed on.
 */
class RetryWithDelay(
    private val maxRetries: Int?,
    private val delaySeconds: Long
) : Function<Flowable<Throwable>, Publisher<*>> {

    private var retryCount = 0

    override fun apply(errors: Flowable<Throwable>): Publisher<*> =
        errors.flatMap { error ->
            if (maxRetries == null || ++retryCount <= maxRetries) {
                Flowable.timer(delaySeconds, TimeUnit.SECONDS)
            } else {
                Flowable.error<Long>(error)
            }
        }
}
