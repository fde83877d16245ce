/*
 * Implements Uk3 for non-null type arguments and adds no members.
 */
package unnamed

class ReadOnlyHolder<T : Any> : Uk3<T>
