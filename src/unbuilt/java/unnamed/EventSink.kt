/*
 * Joins event writing and reading in one interface, with a companion factory that picks the
 * implementation based on whether an Encryption is passed.
 */
package unnamed

public interface EventSink : EventWriter, EventReader {

    public companion object {
        public fun create(
            internalLogger: InternalLogger,
            encryption: Encryption?,
        ): EventSink =
            if (encryption == null) {
                PlainEventSink(internalLogger)
            } else {
                // Encryption wraps a new PlainEventSink instead of replacing it, and the logger
                // reaches only that inner sink.
                EncryptedEventSink(
                    encryption,
                    PlainEventSink(internalLogger),
                )
            }
    }
}
