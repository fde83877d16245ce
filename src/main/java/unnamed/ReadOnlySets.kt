/*
 * Returns an unmodifiable view; later changes to the underlying set still show through.
 */
package unnamed

import java.util.Collections

public fun <T> Set<T>.asReadOnlySet(): Set<T> {
    return Collections.unmodifiableSet(this)
}
