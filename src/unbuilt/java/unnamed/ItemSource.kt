/*
 * Declares a single-method contract for obtaining a Result3.
 */
package unnamed

interface ItemSource {
    fun getResult(): Result3
}
