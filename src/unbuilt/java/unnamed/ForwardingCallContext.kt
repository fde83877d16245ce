/*
 * Wraps another vO0 and forwards each member to it, except A0, which returns the supplied call
 * instead.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ForwardingCallContext(private val call: CachedResponseCall, private val origin: vO0) : vO0 {
    override val method: ZN0 get() = origin.method
    override val coroutineContext: CoroutineContext get() = origin.coroutineContext

    override fun j(): lk = origin.j()
    override fun b(): nc3 = origin.b()
    override fun A0(): CachedResponseCall = call
    override fun a(): Headers2 = origin.a()
}
