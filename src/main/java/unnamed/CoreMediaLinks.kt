package unnamed

/**
 * The "_links" block of a CoreMedia document, as CoreMediaLinksDeserialiser reads it: the self link,
 * the "terminus:" links keyed without their prefix, and the target of a teaser.
 */
data class CoreMediaLinks(
    val selfLink: LinkEntry,
    val terminusLinks: Map<String, LinkEntry>,
    val target: CoreMediaTargetLink?
)
