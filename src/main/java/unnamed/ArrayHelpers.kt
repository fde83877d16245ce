package unnamed

/** Array helpers. */
object ArrayHelpers {
  /** An empty int array. */
  @JvmField
  val EMPTY_INT_ARRAY: IntArray = IntArray(0)

  /** An empty object array. */
  @JvmField
  val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls(0)

  /**
   * Searches the first [size] elements of the ascending [array] for [value]. Returns the index of
   * [value] if it is found, otherwise the bitwise complement of the index at which it would be
   * inserted to keep the order.
   */
  @JvmStatic
  fun binarySearch(array: IntArray, size: Int, value: Int): Int {
    var low = 0
    var high = size - 1

    while (low <= high) {
      // Infix ushr binds looser than +, so this is (low + high) ushr 1. The unsigned shift keeps
      // mid correct even if the sum overflows Int.
      val mid = low + high ushr 1
      val midValue = array[mid]

      if (midValue < value) {
        low = mid + 1
      } else if (midValue <= value) {
        return mid
      } else {
        high = mid - 1
      }
    }
    // Not found returns -(insertion point) - 1. For example, searching [1, 3, 7] for 5 ends with
    // low 2 and returns -3.
    return low.inv()
  }
}
