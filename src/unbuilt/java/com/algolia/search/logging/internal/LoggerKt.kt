/*
 * Wraps a Logger as an si1 that passes each message through unchanged.
 */
package com.algolia.search.logging.internal

import com.algolia.search.logging.Logger
import unnamed.si1

internal fun Logger.toKtorLogger(): si1 {
    return object : si1 {
        override fun log(message: String) {
            this@toKtorLogger.log(message)
        }
    }
}
