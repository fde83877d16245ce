/*
 * Declares single and bulk resolution that take the same three arguments.
 */
package unnamed

interface ResultResolver<A, C> : ListProvider<A> {
    fun resolve(
        request: ha2,
        next: V92,
        reason: t61,
    ): C

    fun resolveAll(
        request: ha2,
        next: V92,
        reason: t61,
    ): C
}
