/*
 * Shared empty range. Offsetting it in either direction returns the same object, and its iterator
 * is typed over Nothing, so it can never hand back an element.
 */
package unnamed

object EmptyRange : Range<Nothing>, OffsetRange<Nothing> {

    override fun offsetForward(startingOffset: Int): EmptyRange {
        return EmptyRange
    }

    override fun offsetBackward(startingOffset: Int): EmptyRange {
        return EmptyRange
    }

    override fun iterator(): Iterator<Nothing> {
        return EmptyIterator
    }
}
