/*
 * Combines RU2.a(parent) through X1 with an object whose w1 override discards each exception it
 * receives.
 */
package unnamed

fun createCoroutineContext(parent: VZ0? = null): oT {
    return RU2.a(parent).X1(object : f1(tT.m), tT {
        override fun w1(context: oT, exception: Throwable) = Unit
    })

}
