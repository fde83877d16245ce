package unnamed

/**
 * Passes null to ListItemBase, so subclasses need no constructor argument.
 */
abstract class NoArgBase : ListItemBase(null)
