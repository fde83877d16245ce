package unnamed

/**
 * A stateless HomeItem, shared as one instance by every use.
 */
object NoSourceState : HomeItem()
