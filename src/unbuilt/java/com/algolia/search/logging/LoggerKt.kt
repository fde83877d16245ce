package com.algolia.search.logging

import unnamed.Ei1
import unnamed.JM0

/**
 * A Logger implementation for slf4j logging framework.
 */
public val Logger.Companion.slf4j: Logger
    get() = object : Logger {

        // Looked up whenever slf4j is read. A null result throws IllegalArgumentException.
        private val delegate = requireNotNull(Ei1.i(JM0::class.java))

        override fun log(message: String) {
            delegate.a(message)
        }
    }
