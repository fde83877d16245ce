package unnamed

/**
 * [LogHandler] which echoes any calls made to it to a
 * list of other [LogHandler]s supplied at creation.
 */
public class CompositeLogHandler(
    private vararg val handlers: LogHandler
) : LogHandler {

    override fun log(
        level: Int,
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any>,
        tags: Set<String>,
        timestamp: Long?
    ): Unit = handlers.forEach {
        // Handlers run in the order given; an exception from one stops the rest.
        it.log(level, message, throwable, attributes, tags, timestamp)
    }
}
