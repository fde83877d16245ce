package unnamed

/**
 * The kind of content an On Demand entry is.
 */
enum class OnDemandContentType {
    EPISODE,
    SEGMENT,
    ARTICLE
}
