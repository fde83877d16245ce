/*
 * Two-state flag for whether something is shown or hidden.
 */
package unnamed

enum class Visibility {
    Shown,
    Hidden
}
