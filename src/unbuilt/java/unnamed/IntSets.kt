/*
 * Provides a shared empty IntSet and builds sets from integer varargs.
 */
package unnamed

public val EMPTY: IntSet = IntSetImpl(0)

public fun of(vararg elements: Int): IntSet {
    val res = IntSetImpl(elements.size)
    res.addRangeCopy(elements)
    return res
}
