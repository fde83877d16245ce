package unnamed

/**
 * Every message is written at the one priority fixed at construction.
 */
class PriorityLogger(
    private val logPriority: Int
) : LoggingInterceptor.Logger {

    override fun log(message: String) {
        Logger2.log(logPriority, message)
    }
}
