/*
 * A single-method interface that converts one integer offset into another.
 */
package unnamed

fun interface OffsetMapper {
  fun mapOffset(offset: Int): Int
}
