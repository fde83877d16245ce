/*
 * Exposes a nullable Boolean; NullBoolean always yields null.
 */
package unnamed

interface OptionalBoolean {
    val optionalValue: Boolean?

    object NullBoolean : OptionalBoolean {
        override val optionalValue: Boolean?
            get() = null
    }
}
