package unnamed

/**
 * Base class for values that are looked up by class.
 */
abstract class ClassKeyedCache<V: Any> {

    /**
     * Returns the value for [key].
     */
    abstract operator fun get(key: Class<*>): V
}
