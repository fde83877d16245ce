package unnamed

/**
 * An entry of the On Demand home lists: content, rails, show lists, feature tiles, placeholders
 * and errors.
 */
abstract class HomeItem
