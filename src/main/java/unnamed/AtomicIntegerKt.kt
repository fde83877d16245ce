/*
 * Inline wrapper that reads the AtomicInteger's current value through get().
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal inline fun AtomicInteger.currentValue(): Int {
    return get()
}
