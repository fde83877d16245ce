/*
 * Interface for anything exposing an optional number as a Double.
 */
package unnamed

interface NumericProvider {
    val numericValue: Double?
}
