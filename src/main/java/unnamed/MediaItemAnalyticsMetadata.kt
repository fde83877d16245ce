package unnamed

/**
 * Analytics metadata for a media item.
 */
data class MediaItemAnalyticsMetadata(
    val id: String,
    val title: String?,
    val channel: String?,
    val mediaDuration: Long?
)
