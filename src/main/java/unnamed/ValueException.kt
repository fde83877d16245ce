package unnamed

/**
 * Throwable that carries an optional value.
 */
class ValueException(val value: Any? = null) : Throwable()
