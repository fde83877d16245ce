package unnamed

/**
 * Resolves the target of this owner and releases it.
 */
fun ResourceOwner.release() {
    // The release goes to the resolved target, not to this owner itself.
    BinaryRestriction.requireTarget(this).release()
}
