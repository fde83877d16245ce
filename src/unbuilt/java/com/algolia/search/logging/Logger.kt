package com.algolia.search.logging

import com.algolia.search.logging.internal.MessageLengthLimitingLogger
/**
 * Writes the log messages of the client.
 */
public fun interface Logger {

    /**
     * Implementation of logging. It is expected to implement logic of writing a log message somewhere.
     *
     * @param message the Log message to be logged/printed
     */
    public fun log(message: String)

    /**
     * Simple and Empty are getters, so each read builds a new Logger. messageLengthLimiting
     * defaults to 4000 max, 3000 min and Simple as the delegate.
     */
    public companion object {

        /**
         * Prints each message to standard output, prefixed with "HttpClient: ".
         */
        public val Simple: Logger
            get() = Logger { println("HttpClient: $it") }

        /**
         * Discards every message.
         */
        public val Empty: Logger
            get() = Logger { }

        /**
         * Wraps [delegate] in a logger that limits the length of the messages it passes on.
         */
        public fun messageLengthLimiting(
            maxLength: Int = 4000,
            minLength: Int = 3000,
            delegate: Logger = Simple,
        ): Logger = MessageLengthLimitingLogger(maxLength, minLength, delegate)
    }
}
