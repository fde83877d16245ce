/*
 * Sealed node base holding a name, whose toNode returns the same instance rather than a copy.
 */
package unnamed

sealed class NamedNode(
    val name: String
) : BaseNode() {
    override fun toNode(): NamedNode {
            return this
    }
}
