/*
 * Generic over R, exposing a CoroutineContext2 context and the members d and c.
 */
package unnamed

interface fA2<R> {
    fun d(clauseObject: Any, result: Any?): Boolean
    val context: CoroutineContext2
    fun c(internalResult: Any?)
}
