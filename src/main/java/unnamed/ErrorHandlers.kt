package unnamed

import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Sets the app-wide handler of errors that reach no subscriber.
 */
object ErrorHandlers {
    fun set(handler: DefaultErrorHandler) {
        RxJavaPlugins.setErrorHandler(handler)
    }
}
