/*
 * Declares an interface extending OW0 with a single method Y that takes a Long named constraints
 * and returns bZ1.
 */
package unnamed

interface Rn1 : OW0 {
    fun Y(constraints: Long): bZ1
}
