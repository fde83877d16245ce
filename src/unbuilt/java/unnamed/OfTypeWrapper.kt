/*
 * Wraps a BaseNode and reports the wrapped node's kind as its own.
 */
package unnamed

internal class OfTypeWrapper(val ofType: BaseNode) : BaseNode() {
    override val kind: NamedNode
        get() = ofType.kind
}
