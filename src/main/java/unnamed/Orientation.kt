/*
 * Two-valued axis selector; ordinal 0 is Vertical and 1 is Horizontal.
 */
package unnamed

enum class Orientation {
    Vertical,
    Horizontal,
}
