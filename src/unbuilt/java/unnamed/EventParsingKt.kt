/*
 * Turns a raw string into a ViewEvent, ActionEvent or ResourceEvent source through that type's
 * fromValue. An unknown string makes fromValue throw NoSuchElementException. Each parser catches
 * it, logs an ERROR aimed at the user through the SDK's internal logger, and returns null, so
 * callers must handle a null source.
 */
package unnamed

import java.util.Locale

fun ViewEvent.Source.Companion.parseEventSource(source: String): ViewEvent.Source? {
    return try {
        fromValue(source)
    } catch (e: NoSuchElementException) {
        // Locale.US keeps the message format the same whatever the device's default locale.
        SdkGlobals.internalLogger().log(
            InternalLogger.Level.ERROR,
            InternalLogger.Target.USER,
            String.format(Locale.US, "You are using an unknown source %s for your events", source),
            e
        )
        // The exception is already logged with the message, so only null reaches the caller.
        null
    }
}

fun ActionEvent.Source.Companion.parseEventTarget(source: String): ActionEvent.Source? {
    return try {
        fromValue(source)
    } catch (e: NoSuchElementException) {
        SdkGlobals.internalLogger().log(
            InternalLogger.Level.ERROR,
            InternalLogger.Target.USER,
            String.format(Locale.US, "You are using an unknown source %s for your events", source),
            e
        )
        null
    }
}

fun ResourceEvent.Source.Companion.parseEventReceiver(source: String): ResourceEvent.Source? {
    return try {
        fromValue(source)
    } catch (e: NoSuchElementException) {
        SdkGlobals.internalLogger().log(
            InternalLogger.Level.ERROR,
            InternalLogger.Target.USER,
            String.format(Locale.US, "You are using an unknown source %s for your events", source),
            e
        )
        null
    }
}
