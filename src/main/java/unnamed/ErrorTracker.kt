package unnamed

/**
 * Records errors and the key values that go with them. [instance] is the analytics core's
 * dispatcher, which hands them on to the trackers that record errors.
 */
interface ErrorTracker {

    fun trackKeyValue(key: String, value: Any?)

    fun trackError(errorType: ErrorDetails, exception: Throwable?, extraData: Map<String, String> = emptyMap())

    fun track(event: Analytics, errorDetails: ErrorDetails, throwable: Throwable? = null) =
        trackError(errorDetails, throwable, mapOf("event" to event.name))

    companion object {
        val instance: ErrorTracker get() = AbcTracker.tracker
    }
}
