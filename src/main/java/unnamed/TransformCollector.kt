/*
 * Declares a collector that passes each value to a suspending transform that returns Any.
 */
package unnamed

typealias Transformer<T> = suspend (value: T) -> Any

interface TransformCollector<T> {
    suspend fun collect(transform: Transformer<T>)
}
