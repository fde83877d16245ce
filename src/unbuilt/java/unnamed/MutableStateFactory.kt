package unnamed

/**
 * Holder whose default value is created by [defaultFactory].
 */
class MutableStateFactory<T>(
    defaultFactory: () -> T
) : Ea2<T>(defaultFactory) {
    /**
     * The third flag is true only when value is null, compared by identity.
     */
    override fun c(value: T) =
        ChangedFlags(this, value, value === null, null, null, null, false)
}
