/*
 * Bundles content, its parameter and composition references; only invalidations can be reassigned.
 */
package unnamed

class ComposableScope(
    val content: cx1<Any?>,
    val parameter: Any?,
    val composition: NR,
    val slotTable: AI2,
    val anchor: L9,
    var invalidations: List<Pair<dj2, Any?>>,
    val locals: VX1
)
