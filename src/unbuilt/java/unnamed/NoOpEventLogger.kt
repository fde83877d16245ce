/*
 * EventLogger whose every method ignores its arguments and returns at once, usable wherever a
 * logger is required but nothing should be recorded.
 */
package unnamed

import com.google.android.exoplayer2.util.EventLogger

class NoOpEventLogger : EventLogger {
    override fun logEvent(
        type: EventType,
        name: String,
        attributes: Map<String, Any>,
    ) {
        // no-op
    }

    override fun logTiming(
        type: EventType,
        name: String,
        attributes: Map<String, Any>,
    ) {
        // no-op
    }

    /**
     * Errors are dropped as well: any throwable passed in is neither logged nor rethrown.
     */
    override fun logError(
        message: String,
        source: ErrorSource,
        throwable: Throwable?,
        attributes: Map<String, Any>,
    ) {
        // no-op
    }

    override fun logMarker(
        key: Any,
        attributes: Map<String, Any>,
    ) {
        // no-op
    }

    override fun logAction(
        key: Any,
        name: String,
        attributes: Map<String, Any>,
    ) {
        // no-op
    }

    override fun logWarning(
        type: EventType,
        name: String,
        attributes: Map<String, Any>,
    ) {
        // no-op
    }
}
