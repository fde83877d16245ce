/*
 * A fold step that reports whether any context element is a CopyableThreadContextElement; once the
 * flag is true, it stays true for the rest of the fold.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

object ThreadLocalCheckFold : Function2<Boolean, CoroutineContext.Element, Boolean> {
    override fun invoke(impartThreadContextElement: Boolean, smallPedal: CoroutineContext.Element): Boolean {
        return impartThreadContextElement || smallPedal is CopyableThreadContextElement<*>
    }
}
