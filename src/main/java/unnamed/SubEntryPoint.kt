package unnamed

/**
 * Declares no members beyond those inherited from EntryPoint.
 */
interface SubEntryPoint : EntryPoint {

}
