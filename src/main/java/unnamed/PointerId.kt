/*
 * Gives a Long identifier its own type, inlined to the raw Long at runtime.
 */
package unnamed

@JvmInline
value class PointerId(val value: Long)
