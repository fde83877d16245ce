package unnamed

class HandleHeap {
    /**
     * Binary min-heap of values stored as a flat array.
     * Invariant: for all i, heap[i] is less than or equal to its children.
     * This is kept in sync in specific `swap` operations containing `heap`, `handles`, and `slots`
     */
    private var heap = IntArray(16)

    /**
     * Maps heap index to handle index, providing reverse mapping from position in [heap]
     * to handle in [slots]
     * This is kept in sync in specific `swap` operations containing `heap`, `handles`, and `slots`
     */
    private var handles = IntArray(16)

    /**
     * Holds the mapping of handles to heap indexes, with a single-linked list
     * maintaining free slots via [freeHead]. Free slots are taken when handles are created and
     * returned with [remove].
     * This is kept in sync in specific `swap` operations containing [heap], [handles], and [slots]
     */
    private var slots = IntArray(16) { it + 1 }

    /**
     * Stores the first free index for a handle inside a [slots]. This index holds the value of the
     * next free slot after it, and so on, stored inside the [slots] array itself.
     */
    private var freeHead = 0

    /**
     * Number of elements in the heap
     */
    private var size = 0

    /**
     * Returns default on an empty heap rather than throwing.
     */
    fun peek(default: Int): Int = if (size > 0) heap[0] else default

    fun insert(value: Int): Int {
        ensureCapacity(size + 1)
        val newHeapIndex = size++
        val newHandle = allocateSlot()

        // New elements are added to the end of the heap
        heap[newHeapIndex] = value
        handles[newHeapIndex] = newHandle
        // Map the handle to its heap index
        slots[newHandle] = newHeapIndex

        siftUp(newHeapIndex)
        return newHandle
    }

    private fun allocateSlot(): Int {
        val oldCapacity = slots.size
        // freeHead reaches capacity only when every slot is taken, because the last slot points
        // one past the end.
        if (freeHead >= oldCapacity) {
            val newCapacity = oldCapacity * 2
            // New tail entries chain onward. Growing from 16 to 32 makes slot 16 point to 17, and
            // so on.
            val newSlots = IntArray(newCapacity) { it + 1 }
            slots.copyInto(newSlots)
            slots = newSlots
        }
        val head = freeHead
        // Move the [freeHead] to the next free slot
        freeHead = slots[head]
        return head
    }

    /**
     * Simple resize-on-overflow.
     */
    private fun ensureCapacity(requiredCapacity: Int) {
        val oldCapacity = heap.size
        if (requiredCapacity <= oldCapacity) return

        // Doubling: 16 entries become 32 on the 17th insert.
        val newCapacity = oldCapacity * 2

        val newHeap = IntArray(newCapacity)
        val newHandles = IntArray(newCapacity)

        heap.copyInto(newHeap)
        handles.copyInto(newHandles)

        heap = newHeap
        handles = newHandles
    }

    fun remove(handle: Int) {
        // handle must be live. A freed handle holds a free-list link, not a heap index.
        val index = slots[handle]
        // The last element fills the hole, and the removed value ends up just past the new size.
        swap(index, size - 1)
        size--
        siftUp(index)
        siftDown(index)
        // Mark a handle as free
        releaseSlot(handle)
    }

    private fun releaseSlot(handle: Int) {
        slots[handle] = freeHead
        // Freed handles are reused first, in last-in-first-out order.
        freeHead = handle
    }

    private fun swap(a: Int, b: Int) {
        val heapValue = heap[a]
        heap[a] = heap[b]
        heap[b] = heapValue

        val handleValue = handles[a]
        handles[a] = handles[b]
        handles[b] = handleValue

        // Update `slots` mapping so each handle now points to its new heap index
        slots[handles[a]] = a
        slots[handles[b]] = b
    }

    /**
     * Swaps child with the parent until the invariant is met:
     * heap[i] <= heap[childIndex] for all indexes of i for the tree of the child node.
     */
    private fun siftUp(index: Int) {
        var child = index
        val childValue = heap[child]
        while (child > 0) {
            // Parent of i is (i+1)/2 - 1. Indexes 1 and 2 map to 0, and 3 and 4 map to 1.
            val parentIndex = ((child + 1) shr 1) - 1
            val parentValue = heap[parentIndex]
            // If the parent is already smaller than the child, the invariant of
            // heap[i] <= heap[childIndex] is met, as this implies heap[i] <= heap[leftChild] &&
            // heap[i] <= heap[rightChild]
            if (parentValue <= childValue) break

            swap(parentIndex, child)

            // Now the previous parent is the child, we keep swapping upwards
            child = parentIndex
        }
    }

    private fun siftDown(index: Int) {
        var parent = index
        // Indexes from size/2 upward are leaves. With size 5, only 0 and 1 have children.
        val half = size shr 1
        while (parent < half) {
            // Left child of p is 2p+1, so p = 1 gives 3.
            var leftChild = ((parent + 1) shl 1) - 1
            // Taking the smaller child keeps the sibling no smaller than the new parent.
            if (leftChild + 1 < size && heap[leftChild + 1] < heap[leftChild]) {
                leftChild += 1
            }
            if (heap[parent] <= heap[leftChild]) break
            swap(leftChild, parent)
            parent = leftChild
        }
    }
}
