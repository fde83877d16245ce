package unnamed

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the Rx errors that no subscriber can receive (e.g. a network error after the screen that
 * asked has gone): they are logged instead of ending the app.
 */
class DefaultErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val cause = if (error is UndeliverableException) error.cause ?: error else error
        Logger.w(cause, "Undeliverable Rx error")
    }
}
