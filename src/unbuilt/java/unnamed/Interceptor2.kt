/*
 * Holds an Ef value as a coroutine context element, keyed by its companion Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public class Interceptor2(public val interceptor: Ef) : CoroutineContext.Element {
    public override val key: CoroutineContext.Key<*> get() = Key

    public companion object Key : CoroutineContext.Key<Interceptor2>
}
