/*
 * Declares a CT that also exposes a source property of type Vx.
 */
package unnamed

interface Provider : CT {
    val source: Vx
}
