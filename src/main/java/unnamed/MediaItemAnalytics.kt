package unnamed

import org.threeten.bp.Duration
import unnamed.AnalyticsHelpers.toAnalyticsMediaType
import unnamed.AnalyticsHelpers.toAnalyticsPlayType
import unnamed.AnalyticsHelpers.toAnalyticsStreamType

/*
 * A playing item as the analytics events describe it.
 */

typealias MediaItem = MediaItem2

val MediaItem2.mediaType: ContentCategory get() = mediaType()

val MediaItem2.contentCategory: ContentCategory get() = mediaType()

/**
 * Null for a live stream.
 */
val MediaItem2.duration: Duration? get() = duration()?.let { Duration.ofMillis(it) }

/**
 * A station is its own channel; an on-demand item has none.
 */
val MediaItem2.analyticsMetadata: AnalyticsMetadata
    get() = AnalyticsMetadata(mediaId(), mediaId().takeIf { mediaType() == ContentCategory.RADIO_STATION })

/**
 * "EPISODE" for on-demand audio; null otherwise.
 */
val MediaItem2.contentType: String? get() = "EPISODE".takeIf { mediaType() == ContentCategory.ON_DEMAND_AUDIO }

data class AnalyticsMetadata(val id: String, val channel: String?)

fun MediaItem2.toPlaybackContent(): ProgramItem = ProgramItem(
    getTitle(),
    mediaId(),
    mediaUrl(),
    duration()?.let { (it / 1000).toString() },
    null,
    subtitle(),
    null,
    analyticsMetadata.channel,
    mediaType() == ContentCategory.RADIO_STATION,
    null,
    null,
    SourceSystem.APP,
    analyticsContentType(),
)

/**
 * The common arguments of this item's media events, at [position] (null when unknown).
 */
fun MediaItem2.toPlaybackPayload(playerType: PlayerType, position: Duration?) = AnalyticsEvent.MediaCommonArg(
    contentId = mediaId(),
    contentSource = SourceSystem.APP,
    contentType = analyticsContentType(),
    mediaType = toAnalyticsMediaType(),
    streamType = toAnalyticsStreamType(),
    value = position?.seconds?.toDouble(),
    mediaContext = MediaContext(
        toAnalyticsMediaType(),
        toAnalyticsPlayType(),
        analyticsMetadata.channel,
        false,
        false,
        false,
        false,
        playerType,
        toAnalyticsStreamType().value,
        null
    )
)

private fun MediaItem2.analyticsContentType(): ContentType = when (mediaType()) {
    ContentCategory.ON_DEMAND_VIDEO -> ContentType.VIDEO
    ContentCategory.ON_DEMAND_AUDIO -> ContentType.AUDIO_EPISODE
    ContentCategory.RADIO_STATION -> ContentType.AUDIO
}
