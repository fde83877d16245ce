/*
 * Requires implementers to expose a read-only integer count.
 */
package unnamed

interface CountProvider {
    val count: Int
}
