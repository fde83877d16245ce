package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/*
 * Coroutine context element that carries the isAttachedToLifecycle flag.
 */
class CoroutineFlag : AbstractCoroutineContextElement(CoroutineFlag) {
    /**
     * A mutable field shared by every coroutine whose context holds this instance.
     */
    var isAttachedToLifecycle = false

    companion object Key : CoroutineContext.Key<CoroutineFlag>
}
