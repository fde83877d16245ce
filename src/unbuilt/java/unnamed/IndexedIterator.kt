@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Iterator that pairs each element with its index. */
class IndexedIterator<out T>(private val iterator: Iterator<T>) :
    Iterator<IndexedValue<T>>, KMarkers {
  private var index = 0

  override fun hasNext(): Boolean = iterator.hasNext()

  /**
   * Once index++ wraps past Int.MAX_VALUE, checkIndexOverflow throws instead of yielding a
   * negative index.
   */
  override fun next(): IndexedValue<T> = IndexedValue(checkIndexOverflow(index++), iterator.next())
}
