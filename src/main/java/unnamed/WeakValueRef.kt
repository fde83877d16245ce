/*
 * Holds a non-null value weakly, so garbage collection can still reclaim it.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakValueRef<T : Any>(
    referent: T,
) : WeakReference<T>(referent)
