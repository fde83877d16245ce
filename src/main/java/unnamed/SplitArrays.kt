/*
 * Treats an IntArray as two halves and offsets second-half indices by size / 2, so a size of 7
 * gives an offset of 3.
 */
package unnamed

object SplitArrays {
    fun wrap(data: IntArray): IntArray = data
    fun halfLength(array: IntArray) = array.size / 2
    fun getFromSecondHalf(array: IntArray, index: Int): Int = array[index + halfLength(array)]
    fun setInSecondHalf(array: IntArray, index: Int, value: Int) {
        array[index + halfLength(array)] = value
    }
}
