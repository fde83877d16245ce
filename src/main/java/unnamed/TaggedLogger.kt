package unnamed

/**
 * The Terminus client's logging settings: whether it logs, and the tag its lines go under.
 */
class TaggedLogger(val enabled: Boolean, val tag: String)
