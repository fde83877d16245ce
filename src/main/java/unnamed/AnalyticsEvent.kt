/*
 * A sealed hierarchy of media-playback analytics events, each a data class that carries a shared
 * MediaCommonArg bundle with the content id, source, content type, media and stream type, an
 * optional value and optional link, media, render and user contexts. Playback stages (play, pause,
 * resume, progress, complete, end), pings, listens, previews and ad starts add their own fields on
 * top of that bundle, while MediaEvents carries only an event type and GTM arguments. Because the
 * class is sealed, a `when` over AnalyticsEvent can cover every subtype without an else branch.
 */
package unnamed

sealed class AnalyticsEvent {
    /**
     * Not an AnalyticsEvent itself; it is the argument bundle shared by every event except
     * MediaEvents.
     */
    data class MediaCommonArg(
        val contentId: String,
        val contentSource: SourceSystem,
        val contentType: ContentType,
        val mediaType: AnalyticsMediaType,
        val streamType: AnalyticsStreamType,
        val value: Double?,
        val linkReferrer: LinkData? = null,
        val mediaContext: MediaContext? = null,
        val mediaMetadata: MediaMetadata? = null,
        val renderContext: ContentInfo? = null,
        val userContext: SnowplowSession? = null
    )

    data class AudioPing(
        val contentId: String,
        val commonArg: MediaCommonArg,
        val contentType: ContentType? = null
    ) : AnalyticsEvent()

    data class VideoPing(
        val contentId: String,
        val commonArg: MediaCommonArg
    ) : AnalyticsEvent()

    data class Listen(
        val contentId: String,
        val commonArg: MediaCommonArg,
        val contentType: ContentType? = null
    ) : AnalyticsEvent()

    data class Preview(
        val commonArg: MediaCommonArg
    ) : AnalyticsEvent()

    /**
     * stopMediaAgent is the one var field among these events, so a Complete instance can be
     * changed after it is created; since it takes part in equals and hashCode, changing it also
     * changes those results.
     */
    data class Complete(
        val commonArg: MediaCommonArg,
        val content: ProgramItem? = null,
        var stopMediaAgent: Boolean = true
    ) : AnalyticsEvent()

    data class End(
        val commonArg: MediaCommonArg,
        val content: ProgramItem? = null
    ) : AnalyticsEvent()

    data class Pause(
        val commonArg: MediaCommonArg,
        val content: ProgramItem?
    ) : AnalyticsEvent()

    /**
     * Unlike Pause or Complete, Play requires non-null content; autoPlay is nullable but defaults
     * to false.
     */
    data class Play(
        val content: ProgramItem,
        val commonArg: MediaCommonArg,
        val callback: MediaCallbacks.Callback? = null,
        val autoPlay: Boolean? = false,
        val gfkArgs: ImpressionData? = null,
        val gtmCallback: MediaCallbacks.GtmCallback? = null
    ) : AnalyticsEvent()

    data class Resume(
        val commonArg: MediaCommonArg
    ) : AnalyticsEvent()

    data class Progress(
        val commonArg: MediaCommonArg
    ) : AnalyticsEvent()

    data class ProgressPercent(
        val commonArg: MediaCommonArg
    ) : AnalyticsEvent()

    data class AdStart(
        val title: String,
        val type: AdType,
        val commonArg: MediaCommonArg,
        val content: ProgramItem,
        val callback: MediaCallbacks.Callback? = null,
        val gtmCallback: MediaCallbacks.GtmCallback? = null
    ) : AnalyticsEvent()

    /**
     * Carries no MediaCommonArg, so code that reads commonArg from other events cannot treat this
     * subtype the same way.
     */
    data class MediaEvents(
        val event: MediaEventType,
        val gtmArgs: MediaGtmArgs
    ) : AnalyticsEvent()
}
