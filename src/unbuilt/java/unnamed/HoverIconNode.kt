/*
 * Tracks whether the pointer is inside each node and picks which node's icon the controller shows.
 * Enter and Exit on the Main pass call startHover and stopHover. startHover shows this icon unless
 * a hovered descendant keeps it, and stopHover hands the icon to a hovered ancestor or clears it.
 * A hovered ancestor with overrideDescendants set wins over nodes below it.
 */
package unnamed

/**
 * A modifier Node that shows its pointer icon while the pointer hovers over it.
 *
 * When [overrideDescendants] is set, its icon also wins over the icons of hovered descendants.
 */
internal class HoverIconNode(
    private var icon: HoverIcon,
    private var overrideDescendants: Boolean,
) : androidx.compose.ui.e.c(), TraversableTreeNode, PointerInputNode, LocalConsumerNode {

    private val nodeKind = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    override fun traversalKey(): String = nodeKind

    private var pointerInside = false

    /**
     * Ends any active hover first, so the icon is handed on or cleared before the superclass step
     * runs.
     */
    override fun O1() {
        stopHover()
        super.O1()
    }

    override fun onPointerEvent(pointerEvent: PointerEventData, pass: PointerPass, bounds: Long) {
        // Only the Main pass changes hover state; other passes and event types are ignored.
        if (pass == PointerPass.Main) {
            if (pointerEvent.type == HoverEventType.Enter) {
                startHover()
            } else if (pointerEvent.type == HoverEventType.Exit) {
                stopHover()
            }
        }
    }

    override fun onCancelPointerInput() {
        stopHover()
    }

    fun clearHoverIcon() {
        getIconController()?.showIcon(null)
    }

    fun applyHoverIcon() {
        // Traversal keeps the last match, so the farthest hovered overriding ancestor wins; if a
        // parent and a grandparent both qualify, the grandparent's icon is shown.
        val iconToApply = findParentIconNode()?.icon ?: icon
        getIconController()?.showIcon(iconToApply)
    }

    /**
     * A hovered descendant keeps the icon unless this node overrides descendants.
     */
    fun refreshIcon() {
        var applyNodeIcon = true
        // When this node overrides its descendants, their icons need not be checked.
        if (!overrideDescendants) {
            traverseChildren { node ->
                if (node.pointerInside) {
                    applyNodeIcon = false
                    return@traverseChildren TraversalAction.CancelTraversal
                }
                return@traverseChildren TraversalAction.ContinueTraversal
            }
        }
        if (applyNodeIcon) {
            applyHoverIcon()
        }
    }

    fun restoreIcon() {
        // If we don't own the pointer anymore, just bail.
        if (!pointerInside) return
        (if (overrideDescendants) this else findChildIconNode() ?: this).applyHoverIcon()
    }

    /**
     * Keeps the last hovered descendant visited, and does not search below a hovered overriding
     * node, because that node governs its subtree.
     */
    fun findChildIconNode(): HoverIconNode? {
        var resultNode: HoverIconNode? = null
        traverseChildren { node ->
            var traverseAction = TraversalAction.ContinueTraversal
            if (node.pointerInside) {
                resultNode = node
                if (node.overrideDescendants) {
                    traverseAction = TraversalAction.SkipSubtreeAndContinueTraversal
                }
            }
            return@traverseChildren traverseAction
        }
        return resultNode
    }

    fun findParentIconNode(): HoverIconNode? {
        var resultNode: HoverIconNode? = null
        traverseParent { node ->
            if (node.overrideDescendants && node.pointerInside) {
                resultNode = node
            }
            return@traverseParent true
        }
        return resultNode
    }

    /**
     * Takes the nearest hovered ancestor, then swaps in any hovered overriding ancestor above it.
     * If nothing above is hovered, the icon is cleared.
     */
    fun updateIconFromParent() {
        var resultNode: HoverIconNode? = null
        traverseParent { node ->
            if (resultNode == null) {
                if (node.pointerInside) resultNode = node
            } else if (resultNode != null) {
                if (node.overrideDescendants && node.pointerInside) {
                    resultNode = node
                }
            }
            return@traverseParent true
        }
        resultNode?.applyHoverIcon() ?: clearHoverIcon()
    }

    fun isOverrideDescendants(): Boolean {
        return overrideDescendants
    }

    fun getIconController(): HoverIconController? {
        return NodeLocals.currentValue(this, UiLocals.hoverIconController())
    }

    fun startHover() {
        pointerInside = true
        refreshIcon()
    }

    fun stopHover() {
        if (pointerInside) {
            pointerInside = false
            if (K1()) {
                updateIconFromParent()
            }
        }
    }

    fun setIcon(value: HoverIcon) {
        if (icon != value) {
            icon = value
            // Only a hovered node updates at once; otherwise the new icon shows on the next Enter.
            if (pointerInside) refreshIcon()
        }
    }

    fun setOverrideDescendants(value: Boolean) {
        if (overrideDescendants != value) {
            overrideDescendants = value
            // Turning override on shows this icon over hovered descendants at once; turning it off
            // hands the icon back through restoreIcon.
            if (value) {
                if (pointerInside) applyHoverIcon()
            } else {
                if (pointerInside) restoreIcon()
            }
        }
    }
}
