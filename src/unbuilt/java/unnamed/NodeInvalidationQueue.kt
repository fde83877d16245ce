/*
 * Batches change notifications for modifier nodes and delivers them in a single scheduled flush.
 * Two paired queues feed it: node/key pairs from enqueueInvalidation or addInvalidation, and
 * layout-node/key pairs from enqueuePending. Any enqueue schedules at most one pending flush
 * through owner.scheduleOnEnd. The flush walks the subtree of each queued entry with
 * collectInvalidatedNodes and gathers matches into one set. It then clears the queues and calls
 * notifyChanged on each gathered node.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.e.c

class NodeInvalidationQueue(val owner: DebugOptions) {

    /**
     * Index i of nodes pairs with index i of keys, so both vectors must be added to and cleared
     * together.
     */
    private val nodes = MutableVector<ModifierNode>(arrayOfNulls(16), 0)
    private val keys = MutableVector<ModifierKey<*>>(arrayOfNulls(16), 0)
    private var scheduled = false

    /**
     * Layout nodes and keys whose subtrees are checked on the next flush. Entries at the same
     * index belong together.
     */
    private val pendingOwners = MutableVector<LayoutNode>(arrayOfNulls(16), 0)
    private val pendingKeys = MutableVector<ModifierKey<*>>(arrayOfNulls(16), 0)

    fun enqueueInvalidation(node: ModifierNode, key: ModifierKey<*>) {
        nodes.add(node)
        keys.add(key)
        scheduleFlush()
    }

    fun collectInvalidatedNodes(
        node: c, key: ModifierKey<*>, nodes: MutableSet<ModifierNode>
    ) {
        // Bit mask from NodeKinds.of(32). Branches and nodes are examined only when their A1() or
        // F1() value shares a bit with it.
        val kinds = NodeKinds.of(32)
        if (!node.n0().K1()) {
            ErrorReporter.fail("visitSubtreeIf called on an unattached node")
        }
        val branches = MutableVector<c>(arrayOfNulls(16), 0)
        // The walk starts from n0().B1() when present; otherwise it starts from the children that
        // VectorOps.pushChildren puts on the stack.
        val child = node.n0().B1()
        if (child == null) {
            VectorOps.pushChildren(branches, node.n0())
        } else {
            branches.add(child)
        }
        // Depth-first over a stack: the most recently added branch is taken next, and its children
        // are pushed only after it has been scanned.
        outer@ while (branches.isNotEmpty()) {
            val branch = branches.removeAt(branches.size() - 1)
            if ((branch.A1() and kinds) != 0) {
                var current: c? = branch
                while (current != null) {
                    if ((current.F1() and kinds) != 0) {
                        var candidate: c? = current
                        // Further delegates found while walking a delegating node
                        var stack: MutableVector<c>? = null
                        while (candidate != null) {
                            if (candidate is KeyProviderNode) {
                                if (candidate is ModifierNode) {
                                    // Collected only when the element is a LocalConsumer and the
                                    // node read this key. The shared set keeps each node once
                                    // across all queued entries.
                                    if (candidate.element() is LocalConsumer && candidate.readKeys().contains(key)) {
                                        nodes.add(candidate)
                                    }
                                }
                                // A node that provides the key itself hides its subtree
                                if (candidate.providedValues().contains(key)) {
                                    // Skips pushChildren for this branch and drops the rest of the
                                    // current chain and any saved delegates, so nothing beneath a
                                    // provider of the key is collected.
                                    continue@outer
                                }
                            } else if ((candidate.F1() and kinds) != 0 && candidate is DelegateHolderNode) {
                                // Counts delegates that match the mask. With exactly one match the
                                // walk moves straight into it. With matches d1, d2 and d3, all
                                // three go on stack in that order, and d3 is popped first.
                                var delegate = candidate.firstDelegate()
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.F1() and kinds) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls(16), 0)
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.B1()
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached when a candidate has zero or several matching delegates. It
                            // takes the next saved delegate, and the inner loop ends when
                            // popOrNull yields null.
                            candidate = VectorOps.popOrNull(stack)
                        }
                    }
                    // Moves along the chain through B1() once the current position and its
                    // delegates are done.
                    current = current.B1()
                }
            }
            VectorOps.pushChildren(branches, branch)
        }
    }

    fun scheduleFlush() {
        if (!scheduled) {
            scheduled = true
            owner.scheduleOnEnd { flush() }
        }
    }

    fun enqueuePending(node: ModifierNode, key: ModifierKey<*>) {
        // Stores the layout node from VectorOps.layoutNodeOf, so flush walks from that layout
        // node's chain head.
        pendingOwners.add(VectorOps.layoutNodeOf(node))
        pendingKeys.add(key)
        scheduleFlush()
    }


    fun flush() {
        // Reset first, so invalidations queued from notifyChanged at the end of this flush
        // schedule another flush.
        scheduled = false
        val nodes = HashSet<ModifierNode>()
        val onChangedLocals = pendingOwners
        // Pending layout-node entries are handled before the per-node queue, and each is handled
        // only when its chain head's K1() is true.
        if (onChangedLocals.size() > 0) {
            val owners = onChangedLocals.content()
            for (i in 0 until onChangedLocals.size()) {
                val owner = owners[i] as LayoutNode
                val local = pendingKeys.content()[i] as ModifierKey<*>
                if (owner.nodeChain().head().K1()) {
                    collectInvalidatedNodes(owner.nodeChain().head(), local, nodes)
                }
            }
        }

        pendingOwners.clear()
        pendingKeys.clear()

        val changedNodes = this.nodes
        if (changedNodes.size() > 0) {
            val nodeArray = changedNodes.content()
            for (i in 0 until changedNodes.size()) {
                val node = nodeArray[i] as ModifierNode
                val local = keys.content()[i] as ModifierKey<*>
                if (node.K1()) {
                    collectInvalidatedNodes(node, local, nodes)
                }
            }

        }

        this.nodes.clear()
        keys.clear()

        // Runs after every queue is cleared. Each gathered node is notified once, however many
        // queued entries matched it.
        nodes.forEach { it.notifyChanged() }
    }

    /**
     * Has the same effect as enqueueInvalidation.
     */
    fun addInvalidation(modifierNode: ModifierNode, local: ModifierKey<*>) {
        nodes.add(modifierNode)
        keys.add(local)
        scheduleFlush()
    }
}
