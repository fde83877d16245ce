package unnamed

/**
 * Throws a [IllegalArgumentException] with the given [message].
 */
public fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
