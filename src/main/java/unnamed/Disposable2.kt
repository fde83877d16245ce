/*
 * A single-method interface for releasing something; as a fun interface it can be given as a
 * lambda.
 */
package unnamed

fun interface Disposable2 {
    fun dispose():Unit
}
