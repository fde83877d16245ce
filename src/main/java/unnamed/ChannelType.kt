package unnamed

/**
 * The station brand an On Demand item belongs to.
 */
enum class ChannelType {
    TRIPLEJ,
    DOUBLEJ,
    TRIPLEJ_UNEARTHED,
    UNKNOWN
}
