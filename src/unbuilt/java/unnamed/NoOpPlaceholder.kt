/*
 * Implements PlaceholderType and declares no members of its own.
 */
package unnamed

class NoOpPlaceholder : PlaceholderType {
}
