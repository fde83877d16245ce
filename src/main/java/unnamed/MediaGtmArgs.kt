/*
 * Collects the values describing a media playback item and turns them into an Android Bundle in
 * toBundle. Construction passes a fixed set of screen and event keys to the base class through
 * addKeys. toBundle either reuses cachedBundle or starts from super.toBundle(commonArgs) and
 * writes the static media fields into it. Either way, the audio track values and the mutable
 * elapsed counters are written last, so changing those vars between calls changes only those keys.
 */
package unnamed

import android.os.Bundle

data class MediaGtmArgs(
    val id: String?,
    val contentType: ContentType,
    val uri: String?,
    val canonicalUrl: String?,
    val videoType: VideoType?,
    val title: String?,
    val seriesTitle: String?,
    val episodeName: String?,
    val episodeId: String?,
    val mediaDuration: Int,
    val streamType: StreamType,
    var elapsedSeconds: Int = 0,
    var elapsedPercentage: Int = 0,
    val source: SourceSystem,
    val serviceName: String? = null,
    val includeScreenViewArgs: Boolean = true,
    val ignoreInterrupt: Boolean = false,
    val castType: CastType = CastType.NONE,
    val tracksAvailable: AudioTracks? = null,
    val tracksEnabled: AudioTracks? = null
): ArgumentsBuilder() {

    /**
     * When non-null, toBundle returns this same Bundle object and skips super.toBundle, so
     * commonArgs goes unused; its track and elapsed keys are overwritten in place on each call.
     */
    var cachedBundle: Bundle? = null

    /**
     * This runs at construction, so the keys are handed to addKeys before toBundle can reach
     * super.toBundle.
     */
    init {
        addKeys(
            ScreenParam.INFO_SOURCE,
            ScreenParam.CLASSIFICATION,
            ScreenParam.TITLE_TEASER,
            ScreenParam.TITLE_SHORT,
            ScreenParam.TRANSCRIPT_AVAILABLE,
            ScreenParam.CAPTIONS_AVAILABLE,
            ScreenParam.CAPTIONS_DISPLAYED,
            ScreenParam.PROGRAM_NAME,
            ScreenParam.PROGRAM_ID,
            ScreenParam.SERIES_NAME,
            ScreenParam.SERIES_ID,
            ScreenParam.SEGMENT_NAME,
            ScreenParam.SEGMENT_ID,
            ScreenParam.TRIGGER,
            EventParam.LOCATIONS,
            EventParam.SUBJECTS,
            EventParam.CONTENT_SOURCE
        )
    }

    override fun toBundle(commonArgs: CommonArgs): Bundle {
        // The static media values are only written when no cached bundle is set.
        val bundle = cachedBundle ?: super.toBundle(commonArgs).apply {
            // Nullable strings are stored as empty strings, e.g. id = null puts "" under the ID
            // key, so each of these keys is present in a freshly built bundle.
            putString(ScreenParam.ID.value, id.orEmpty())
            putString(ScreenParam.CONTENT_TYPE.value, contentType.value)
            putString(ScreenParam.URI.value, uri.orEmpty())
            putString(ScreenParam.CANONICAL_URL.value, canonicalUrl.orEmpty())
            // A null videoType is also mapped to "" through the elvis operator rather than being
            // left out.
            putString(ScreenParam.VIDEO_TYPE.value, videoType?.value ?: "")
            putString(ScreenParam.TITLE.value, title.orEmpty())
            putString(ScreenParam.EPISODE_NAME.value, episodeName.orEmpty())
            putString(ScreenParam.EPISODE_ID.value, episodeId.orEmpty())
            putInt(ScreenParam.MEDIA_DURATION.value, mediaDuration)
            putString(ScreenParam.STREAM_TYPE.value, streamType.value)
            putString(ScreenParam.SOURCE.value, source.value)
            putString(ScreenParam.SERVICE_NAME.value, serviceName.orEmpty())
            putString(CastParam.CAST_ENABLED.value, castType.value)
        }
        // The track keys sit outside the cache branch, so they are rewritten even when
        // cachedBundle is reused.
        putTracks(
            bundle,
            ScreenParam.TRACKS_AVAILABLE_AUDIO_MEDIA_EVENT,
            trackValues(tracksAvailable)
        )
        putTracks(
            bundle,
            ScreenParam.TRACKS_ENABLED_AUDIO_MEDIA_EVENT,
            trackValues(tracksEnabled)
        )
        // Changing elapsedSeconds to 30 before the next call stores 30 here even for a cached
        // bundle.
        bundle.putInt(ScreenParam.ELAPSED_SECONDS.value, elapsedSeconds)
        bundle.putInt(ScreenParam.ELAPSED_PERCENTAGE.value, elapsedPercentage)
        return bundle
    }

}
