package unnamed

/**
 * Base for values that can be combined with another value of the same type.
 */
abstract class Combinable<T : Combinable<out T>> {
  /**
   * Returns the result of merging this with [other].
   */
  abstract fun merge(other: T): T
  
  /**
   * Declared with out T, so a subtype can expose a stream of its own type.
   */
  abstract val stream: s31<out T>
  
  /**
   * Returns the result of laying this over [other].
   */
  abstract fun overlay(other: T): T
}
