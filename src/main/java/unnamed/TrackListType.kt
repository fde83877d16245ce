package unnamed

/**
 * The track lists that show countdown positions.
 */
enum class TrackListType {
    RECENTLY_PLAYED,
}
