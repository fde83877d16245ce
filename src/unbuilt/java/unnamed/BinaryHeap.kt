/*
 * Keeps nodes in an array-backed binary min-heap ordered by compareTo. Each node records its owner
 * heap and its current array index, so it can be removed directly. add and removeAt restore order
 * by sifting up or down, and swap updates both nodes' indexes after each exchange. The size lives
 * in a volatile field accessed through an atomic field updater. peek, remove and poll lock on the
 * heap, while add, removeAt and peekUnsynchronized leave exclusion to the caller.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class BinaryHeap<T> where T : HeapNode, T : Comparable<T> {

    @Volatile
    private var `_size$volatile`: Int = 0

    var items: Array<T?>? = null

    open val sizeUpdater = BinaryHeap.SIZE_UPDATER

    fun add(node: T) {
        node.owner = this
        val zs = ensureCapacity()
        val size = size
        setSize(size + 1)
        zs[size] = node
        node.index = size
        siftUp(size)
    }

    val peekUnsynchronized: T?
        get() {
            val a = items
            return if (a != null) a[0] else null
        }

    val size: Int get() = sizeUpdater.get(this)

    val isEmpty: Boolean get() = size == 0

    val peek: T?
        get() = synchronized(this) {
            return peekUnsynchronized
        }

    @Suppress("UNCHECKED_CAST")
    fun ensureCapacity(): Array<T?> {
        var a = items;
        if (a == null) {
            // The array starts with four slots; once it is full, growth doubles its length.
            a = arrayOfNulls<HeapNode>(4) as Array<T?>
            items = a
        } else if (size >= a.size) {
            a = a.copyOf(size * 2)
            items = a
        }
        return a
    }

    fun remove(node: T): Boolean =
        synchronized(this) {
            return if (node.owner == null) false else removeAt(node.index) != null
        }

    fun removeAt(index: Int): T {
        val a = items!!
        setSize(size - 1)
        if (index < size) {
            swap(index, size)
            // The last node moved into the hole may be smaller than its parent, so it sifts up;
            // otherwise it sifts down. Example: removing index 3 from a heap of six moves the node
            // at slot 5 into slot 3 and compares it with its parent at slot 1.
            val parent = (index - 1) / 2
            if (index > 0 && a[index]!! < a[parent]!!) {
                swap(index, parent)
                siftUp(parent)
            } else {
                siftDown(index)
            }
        }

        // After the swap, the removed node sits in the old last slot, which is cleared and
        // detached from the heap.
        val z = a[size]!!
        z.owner = null
        z.index = -1
        a[size] = null
        return z
    }

    fun poll() = synchronized(this) {
        if (size > 0) removeAt(0) else null
    }

    fun setSize(size: Int) {
        sizeUpdater.set(this, size)
    }

    fun siftDown(from: Int) {
        var i = from
        while (true) {
            var c = i * 2 + 1
            if (c >= size) break
            val a = items!!
            if (c + 1 < size
                && a[c + 1]!! < a[c]!!
            ) {
                c++
            }
            // Stops when the parent is no larger than its smaller child, so equal keys are not
            // swapped.
            if (a[i]!! <= a[c]!!) break
            swap(i, c)
            i = c
        }
    }

    fun siftUp(from: Int) {
        var i = from
        var p = (i - 1) / 2
        while (i > 0) {
            val a = items!!
            if (a[p]!! <= a[i]!!) break
            swap(i, p)
            i = p
            p = (i - 1) / 2
        }
    }

    fun swap(i: Int, j: Int) {
        val a = items!!
        val z = a[j]
        a[j] = a[i]
        a[i] = z
        a[j]!!.index = j
        a[i]!!.index = i
    }

    companion object {
        /**
         * The updater finds the volatile field by its name string, so renaming that field makes
         * the lookup fail when the class initializes.
         */
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<BinaryHeap<*>> =
            AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size\$volatile")
    }
}
