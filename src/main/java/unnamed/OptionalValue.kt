package unnamed

/**
 * A value that may be absent, for streams that cannot carry null.
 */
class OptionalValue<T : Any> private constructor(val value: T?) {

    companion object {
        fun <T : Any> of(value: T): OptionalValue<T> = OptionalValue(value)

        fun <T : Any> empty(): OptionalValue<T> = OptionalValue(null)
    }
}
