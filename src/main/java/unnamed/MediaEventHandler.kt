package unnamed

/**
 * What FirebaseTracker does with a media event after its own Google Tag Manager events.
 */
interface MediaEventHandler {
    fun handle(mediaArgs: AnalyticsEvent)
}

/**
 * The app sends its progress itself (AnalyticsEvent.MediaEvents), so nothing more is sent.
 */
class ManualMediaEventHandler(private val tracker: MediaGtmTracker) : MediaEventHandler {
    override fun handle(mediaArgs: AnalyticsEvent) = Unit
}

/**
 * Sends the progress percentages as the media reaches them.
 */
class AutomaticMediaEventHandler(private val tracker: MediaGtmTracker) : MediaEventHandler {
    override fun handle(mediaArgs: AnalyticsEvent) {
        if (mediaArgs is AnalyticsEvent.ProgressPercent) {
            tracker.trackMediaEvent(GtmEvent.PROGRESS_PERCENTAGE, MediaGtmArgsMapper.fromProgressPercent(mediaArgs))
        }
    }
}
