/*
 * Declares an empty open generic class, covariant in T, with no members.
 */
package unnamed

public open class GenericBox<out T>
