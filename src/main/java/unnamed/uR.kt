package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A scope for coroutines, built of a custom [CoroutineContext].
 */
class uR(private val context: CoroutineContext) : CoroutineScope {
    /**
     * Returns the context passed at construction.
     */
    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * Names the context in logs and debug output.
     */
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
