/*
 * Sends each HTTP logging line to Timber at the priority fixed at construction.
 */
package unnamed

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class PriorityLogger(
    private val logPriority: Int
) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Timber.log(logPriority, message)
    }
}
