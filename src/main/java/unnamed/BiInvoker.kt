/*
 * Declares a two-argument function type that also carries Kotlin's FunctionBase arity.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase

interface BiInvoker<P1, P2, R> : FunctionBase<R> {
    fun invoke(param1: P1, param2: P2): R
}
