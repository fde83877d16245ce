/*
 * Turns calls from several tracking interfaces into readable text lines and hands each line,
 * tagged with the class's simple name, to every logger in the LoggerConfig. Media events arrive as
 * one AnalyticsEvent and are dispatched by subtype, some to dedicated log helpers, while
 * experiment, content, screen, module, label and share calls each format their own line directly.
 * All output goes through log, so nothing is stored between calls and no call order is required.
 */
package unnamed

import android.app.Application
import java.util.Locale

/**
 * Analytics tracker that writes every tracked event as a text line to the configured loggers.
 */
class LoggingAnalyticsTracker(
    config: LoggerConfig,
    application: Application,
) :
    AnalyticsSdk(
        config,
        application
    ),
    MediaAnalytics,
    ExperimentAnalytics,
    ContentAnalytics,
    ModuleAnalytics,
    ScreenAnalytics,
    ShareAnalytics {

    override val tag: String
        get() = TAG

    companion object {
        /**
         * Computed once from the class's simple name and reused for every logged line and for tag.
         */
        private val TAG = LoggingAnalyticsTracker::class.java.simpleName
    }

    override fun trackMedia(mediaArgs: AnalyticsEvent) {
        // AnalyticsEvent subtypes not listed here fall to else and produce no output.
        when (mediaArgs) {
            is AnalyticsEvent.Play -> {
                // A null content id is logged as an empty string rather than as null.
                log(TAG, describe(mediaArgs.commonArg, "play", mediaArgs.content.id ?: ""))
            }

            is AnalyticsEvent.Listen -> {
                // Only contentId is taken from the event; link, render context and media context
                // are passed as null, so both contexts print as "null".
                logAudioListen(
                    contentId = mediaArgs.contentId,
                    value = 0.0,
                    link = null,
                    renderContextData = null,
                    mediaContextData = null,
                )
            }

            is AnalyticsEvent.AdStart -> {
                // Ad and playback-state events log a fixed label with no content details.
                log(TAG, "AD_START")
            }

            is AnalyticsEvent.Pause -> {
                log(TAG, "VIDEO_PAUSED")
            }

            is AnalyticsEvent.Resume -> {
                log(TAG, "VIDEO_RESUMED")
            }

            is AnalyticsEvent.End -> {
                log(TAG, "VIDEO_END")
            }

            is AnalyticsEvent.Complete -> {
                log(TAG, "VIDEO_COMPLETED")
            }

            is AnalyticsEvent.VideoPing -> {
                // Video pings go through logVideoPing, which fixes the value at 0.0.
                logVideoPing(mediaArgs)
            }

            is AnalyticsEvent.AudioPing -> {
                // Value is fixed at 0.0 here, so AUDIO_PING lines from this path always show
                // "value is: 0.0".
                logAudioPing(
                    contentId = mediaArgs.contentId,
                    contentSource = mediaArgs.commonArg.contentSource,
                    value = 0.0,
                    linkData = mediaArgs.commonArg.linkReferrer,
                    mediaContextData = mediaArgs.commonArg.mediaContext,
                )
            }

            is AnalyticsEvent.Progress -> {
                log(
                    TAG, describe(
                        mediaArgs.commonArg,
                        "progress",
                        mediaArgs.commonArg.contentId
                    )
                )
            }

            is AnalyticsEvent.ProgressPercent -> {
                // For example, a media type label of "video" becomes "VIDEO progress - ContentID:
                // ..."; uppercasing uses the device default locale, so the prefix can differ
                // between locales.
                log(
                    TAG,
                    mediaArgs
                        .commonArg
                        .mediaType
                        .label
                        .uppercase(Locale.getDefault()) + " progress - ContentID: ${mediaArgs.commonArg.contentId}" +
                            "; content source: ${mediaArgs.commonArg.contentSource.name}" +
                            "${describeLinkData(mediaArgs.commonArg.linkReferrer)}" +
                            "; Media Context: ${mediaArgs.commonArg.mediaContext?.data ?: "null"}"
                )
            }

            else -> Unit
        }
    }

    override fun trackExperiment(experimentArgs: ExposureEvent) {
        // Only the variant and experiment ids are logged.
        log(
            TAG,
            "TRACK EXPERIMENT - variantId: ${experimentArgs.variantId}; " +
                    "experimentId: ${experimentArgs.experimentId}"
        )
    }

    override fun trackContentEvent(
        contentId: String,
        contentSource: SourceSystem,
        value: Double?,
        collectionContext: CollectionEvent,
        linkData: LinkData?,
    ) {
        // Only the content id, source and collectionContext argument are printed. value and
        // linkData are not.
        log(
            TAG,
            "COLLECTION_VIEW - ContentID: $contentId; " +
                    "content source: ${contentSource.name}" +
                    "; collectionContext: $collectionContext",
        )
    }

    override fun trackScreenView(screenViewArgs: ScreenEvent) {
        val linkData = screenViewArgs.linkData
        // The ContentID field shows the screen name and eventDescription shows the title; when
        // linkData is null a fixed notice replaces all referrer fields.
        log(
            TAG,
            "SCREEN_VIEW - ContentID: ${screenViewArgs.name}; " +
                "eventDescription: ${screenViewArgs.title}; " +
                "Content Group: ${screenViewArgs.group}; " +
                "content source: ${screenViewArgs.contentType.label()}; " +
                (if (linkData == null) "Link Referrer not provided."
                else {
                    "Link Referrer Data - contentId:${linkData.contentId}; " +
                        "content source: ${linkData.contentSource?.name}; " +
                        "content type: ${linkData.contentType}; " +
                        "item pos: ${linkData.itemPosition}; " +
                        "module label: ${linkData.moduleLabel}"
                }) +
                    "; " +
                    "screenDetails: ${screenViewArgs.screenDetails}"
        )
    }

    override fun trackModuleStart(moduleArgs: ModuleEvent) {
        // Logged as MODULE_INTERACT; trackModuleEnd prints the same fields under MODULE_VIEW.
        log(
            TAG,
            "MODULE_INTERACT - module: ${moduleArgs.module.label} uri: ${moduleArgs.uri}; " +
                "action: ${moduleArgs.action}" +
                "label: ${moduleArgs.label}; " +
                "property: ${moduleArgs.property}; " +
                "value: ${moduleArgs.value}"
        )
    }

    override fun trackModuleEnd(moduleArgs: ModuleEvent) {
        // Same format as trackModuleStart but tagged MODULE_VIEW.
        log(
            TAG,
            "MODULE_VIEW - module: ${moduleArgs.module.label} uri: ${moduleArgs.uri}; " +
                "action: ${moduleArgs.action}" +
                "label: ${moduleArgs.label}; " +
                "property: ${moduleArgs.property}; " +
                "value: ${moduleArgs.value}"
        )
    }

    override fun trackLabelEvent(
        label: String,
        property: String,
        value: Double?,
    ) {
        // A null value prints as the text null.
        log(TAG, "INTERACT - label: $label; property: $property; value: $value")
    }

    override fun trackShare(shareArgs: MediaEvent) {
        val linkData = shareArgs.linkData
        // The url sits inside the referrer branch, so it is logged only when linkData is present.
        log(
            TAG,
            "SHARE - ContentID: ${shareArgs.contentId}; " +
                "content source: ${shareArgs.contentSource.name}; " +
                "category: ${shareArgs.category}" +
                if (linkData == null) "; Link Referrer not provided."
                else {
                    "; Link Referrer Data - contentId:${linkData.contentId}; " +
                        "content source: ${linkData.contentSource?.name}; " +
                        "content type: ${linkData.contentType}; " +
                        "item pos: ${linkData.itemPosition}; " +
                        "module label: ${linkData.moduleLabel}" +
                        "; url: ${shareArgs.url}"
                }
        )
    }

    /**
     * The cast assumes config holds a LoggerConfig and throws ClassCastException otherwise; each
     * logger receives the same tag and message in list order, and an empty list logs nothing.
     */
    fun log(tag: String, message: String) {
        (config as LoggerConfig).loggers.forEach { it.log(tag, message) }
    }

    fun logAudioListen(
        contentId: String,
        value: Double?,
        link: LinkData?,
        renderContextData: ContentInfo?,
        mediaContextData: MediaContext?,
    ) {
        // value is accepted but not printed; a null render or media context prints as "null".
        log(
            TAG,
            "AUDIO_LISTEN - ContentID: $contentId${describeLinkData(link)}; Render Context: ${renderContextData?.data ?: "null"}; Media Context: ${mediaContextData?.data ?: "null"}"
        )
    }

    fun logAudioPing(
        contentId: String,
        contentSource: SourceSystem,
        value: Double?,
        linkData: LinkData?,
        mediaContextData: MediaContext?,
    ) {
        // Unlike logAudioListen, this line includes value and the content source name.
        log(
            TAG,
            "AUDIO_PING - ContentID: $contentId; " +
                "content source: ${contentSource.name}; value is: $value${describeLinkData(linkData)}; " +
                "Media Context: ${mediaContextData?.data ?: "null"}"
        )
    }

    fun logVideoPing(
        mediaArgs: AnalyticsEvent.VideoPing,
    ) {
        // The common arguments get value 0.0 through withValue before being passed to combine with
        // the VIDEO_PING label and the content id.
        log(
            TAG,
            combine(
                withValue(mediaArgs.commonArg, 0.0),
                "VIDEO_PING",
                mediaArgs.contentId
            )
        )
    }
}
