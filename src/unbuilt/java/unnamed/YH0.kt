/*
 * Abstract Sk1 and P50 subtype; each subclass supplies copyDispatcher returning a YH0.
 */
package unnamed

abstract class YH0 : Sk1(), P50 {
    abstract fun copyDispatcher(): YH0
}
