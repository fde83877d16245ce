/*
 * Coroutine context element carrying a mutable flag, false by default, looked up through its
 * companion key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CacheFlagElement : CoroutineContext.Element {
    var enabled: Boolean = false

    override val key: CoroutineContext.Key<*>
        get() = KeyCompanion

    companion object KeyCompanion : CoroutineContext.Key<CacheFlagElement>
}
