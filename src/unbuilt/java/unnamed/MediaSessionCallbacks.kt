package unnamed

/**
 * Interface adding no members beyond those it inherits.
 */
interface MediaSessionCallbacks : Y50
