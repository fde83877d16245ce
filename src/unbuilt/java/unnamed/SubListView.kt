/*
 * Acts as a live window on a range of a parent rJ2 list: every read and write is shifted by offset
 * and forwarded to the parent, while length tracks how many items the window covers. Each mutation
 * made here re-reads parent.g() into modCount, and checked calls compare the two. A parent change
 * made elsewhere therefore makes the next checked call throw ConcurrentModificationException. The
 * nested iterator is read-only and reads through the view's get.
 */
package unnamed

import java.util.ConcurrentModificationException

@Suppress("ReplaceRangeToWithUntil")
class SubListView<T>(
    private val parent: rJ2<T>,
    
    private val offset: Int,
    
    toIndex: Int
) : MutableList<T> {
    
    private var modCount: Int = parent.g()

    private fun checkForComodification() {
        if (parent.g() != modCount) {
            throw ConcurrentModificationException()
        }
    }
    
    /**
     * For example, offset 2 and toIndex 5 give 3 items, at parent indices 2, 3 and 4; every add
     * and remove made here adjusts it.
     */
    private var length: Int = toIndex - offset
    override val size: Int get() { return length }

    override fun iterator(): MutableIterator<T> = listIterator()

    /**
     * The view's end is parent index offset + size; re-reading modCount afterwards keeps this
     * view's own change from failing later checks.
     */
    override fun add(element: T): Boolean {
        checkForComodification()
        parent.add(offset + size, element)
        length = size + 1
        modCount = parent.g()
        return true
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkForComodification()
        val result = parent.addAll(index + offset, elements)
        if (result) {
            length = size + elements.size
            modCount = parent.g()
        }
        return result
    }

    /**
     * An empty view skips even the comodification check; otherwise the covered parent range goes
     * to w and length drops to zero.
     */
    override fun clear() {
        if (size > 0) {
            checkForComodification()
            parent.w(offset, offset + size)
            length = 0
            modCount = parent.g()
        }
        // else there no elements to be removed
    }

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    /**
     * Each entry goes through remove, which drops at most its first match; the result is true if
     * any call removed something.
     */
    override fun removeAll(elements: Collection<T>): Boolean {
        var result = false
        for (element in elements) {
            val removed = remove(element)
            result = result || removed
        }
        return result
    }

    /**
     * The count returned by parent.z is subtracted from length; zero leaves length and modCount
     * unchanged.
     */
    override fun retainAll(elements: Collection<T>): Boolean {
        checkForComodification()
        val result = parent.z(elements, offset, offset + size)
        if (result > 0) {
            modCount = parent.g()
            length = size - result
        }
        return result > 0
    }

    override operator fun set(index: Int, element: T): T {
        sJ2.d(index, size)
        checkForComodification()
        val claimedToBeVarianceThatHasAnImplicitReceiver =
            parent.set(index + offset, element)
        modCount = parent.g()
        return claimedToBeVarianceThatHasAnImplicitReceiver
    }

    /**
     * The bounds are view-relative and become parent offsets, so a view at offset 2 asked for
     * subList(1, 3) covers parent indices 3 and 4.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        if (!(fromIndex in 0..toIndex && toIndex <= size)) {
            Q52.a("fromIndex or toIndex are out of bounds")
        }
        checkForComodification()
        return SubListView(
            parent,
            fromIndex + offset,
            toIndex + offset
        )
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return elements.all { it in this }
    }

    override fun contains(element: T): Boolean {
        return indexOf(element) >= 0
    }

    override fun add(index: Int, element: T) {
        checkForComodification()
        parent.add(offset + index, element)
        length = size + 1
        modCount = parent.g()
    }

    override fun addAll(elements: Collection<T>): Boolean = addAll(index = size, elements)

    override fun get(index: Int): T {
        checkForComodification()
        sJ2.d(index, size)
        return parent.get(offset + index)
    }

    /**
     * Returns a view index: with offset 3, a match at parent index 5 gives 2, and a missing
     * element gives -1.
     */
    override fun indexOf(element: T): Int {
        checkForComodification()
        for (index in offset until offset + size) {
            if (element == parent.get(index))
                return index - offset
        }
        return -1
    }

    override fun isEmpty(): Boolean = size == 0

    override fun lastIndexOf(element: T): Int {
        checkForComodification()
        for (index in offset + size - 1 downTo offset) {
            if (element == parent.get(index))
                return index - offset
        }
        return -1
    }

    override fun removeAt(index: Int): T {
        checkForComodification()
        val result = parent.removeAt(index + offset)
        length = size - 1
        modCount = parent.g()
        return result
    }

    /**
     * cursor.a sits one before the index that next() will return, starting at -1 for the first
     * element.
     */
    private class SubListIterator<T>(
        private val cursor: Aj2,
        private val list: SubListView<T>
    ) : MutableListIterator<T> {
        // Returns true if there are more elements when
        // traversing the list in the forward direction
        override fun hasNext(): Boolean {
            return cursor.a < list.size - 1
        }

        // Returns true if there are more elements when
        // traversing the list in the backward direction
        override fun hasPrevious(): Boolean {
            return cursor.a >= 0
        }

        // return the next element in the iteration
        override fun next(): T {
            val nextIndex = cursor.a + 1
            sJ2.d(nextIndex, list.size)
            cursor.a = nextIndex
            return list[nextIndex]
        }

        override fun nextIndex(): Int = cursor.a + 1

        // Returns the previous element in the iteration
        // and moves the cursor position backwards
        override fun previous(): T {
            // Returns the element at the cursor and then steps back, so next followed by previous
            // yields the same item.
            val lastIndex = cursor.a
            sJ2.d(lastIndex, list.size)
            cursor.a = lastIndex - 1
            return list[lastIndex]
        }

        override fun previousIndex(): Int = cursor.a

        /**
         * The mutators call helpers typed Nothing, so they never return normally.
         */
        override fun remove() = throwRemove()

        override fun set(element: T) = throwSet(element)

        override fun add(element: T) = throwAdd(element)

        private fun throwRemove(): Nothing {
            sJ2.c()
        }

        private fun throwSet(element: T): Nothing {
            sJ2.c()
        }

        private fun throwAdd(element: T): Nothing {
            sJ2.c()
        }
    }

    /**
     * Starting at index - 1 makes the first next() return the element at index.
     */
    override fun listIterator(index: Int): MutableListIterator<T> {
        checkForComodification()
        val cursor = Aj2()
        cursor.a = index - 1
        return SubListIterator(cursor, this)
    }
}
