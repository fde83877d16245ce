/*
 * Declares an internal abstract subclass of ListItemBase that adds no members.
 */
package unnamed

internal abstract class NoArgBase : ListItemBase()
