/*
 * Sealed base type whose subclasses each supply a text label.
 */
package unnamed

internal sealed class ListItemBase {
    abstract val label: String
}
