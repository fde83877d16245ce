/*
 * Extends MN2 of Long with a now() method that returns a Long.
 */
package unnamed

interface TimeSource : MN2<Long> {
    fun now(): Long
}
