package unnamed

/*
 * What a tracker (an AnalyticsSdk made from its configuration) can receive. The dispatcher
 * (EventDispatcher) hands each event to the enabled trackers of that kind.
 */

interface ContentAnalytics {
    fun trackContentEvent(
        contentId: String,
        contentSource: SourceSystem,
        value: Double?,
        collectionContext: CollectionEvent,
        linkData: LinkData?
    )
}

interface ExperimentAnalytics {
    fun trackExperiment(experimentArgs: ExposureEvent)
}

/**
 * Module events, and the label events of the app's interactions.
 */
interface ModuleAnalytics {
    fun trackModuleStart(moduleArgs: ModuleEvent)

    fun trackModuleEnd(moduleArgs: ModuleEvent)

    fun trackLabelEvent(label: String, property: String, value: Double?)
}

interface ScreenAnalytics {
    fun trackScreenView(screenViewArgs: ScreenEvent)
}

interface CustomEventAnalytics {
    fun trackCustomEvent(eventName: String, parameters: Map<String, String>)
}

interface MediaAnalytics {
    fun trackMedia(mediaArgs: AnalyticsEvent)
}

interface ShareAnalytics {
    fun trackShare(shareArgs: MediaEvent)
}

/**
 * A Google Tag Manager media event, as FirebaseTracker sends it.
 */
interface MediaGtmTracker {
    fun trackMediaEvent(event: GtmEvent, gtmArgs: MediaGtmArgs?)
}
