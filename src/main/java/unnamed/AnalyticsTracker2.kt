/*
 * Reports app analytics through AbcTracker: consent state and consent-dialog actions, screen and
 * collection views, errors, shares, and media playback with periodic progress pings. Construction
 * starts AbcTracker initialisation with the plugins from buildTrackers. Until its callback sets
 * isInitialized, the consent plugins built by updateConsent wait in pendingEvents, and
 * flushPendingEvents applies them. The playback calls share currentMediaItem: startPlayback sets
 * it, and resume, pause and end read it. Each start or resume restarts a 15-second RxJava interval
 * that turns elapsed time into milestone pings, and the player type on each event comes from the
 * Chromecast flag and the UI mode.
 */
package unnamed

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import au.net.rentatia.analytics.abcanalyticslibrary.idfv.IdfvProvider
import au.net.rentatia.analytics.systemmonitor.model.getAccessibilityInfo
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.threeten.bp.Duration
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import unnamed.AnalyticsHelpers.buildTrackers
import unnamed.AnalyticsHelpers.hasMarketingConsent
import unnamed.AnalyticsHelpers.toAnalyticsMediaType
import unnamed.AnalyticsHelpers.toAnalyticsPlayType
import unnamed.AnalyticsHelpers.toAnalyticsStreamType

/**
 * One object implements all four interfaces, so the consent, screen and playback hooks share the
 * same tracker state and current media item.
 */
open class AnalyticsTracker2(
    context: Context,
    private val schedulerProvider: DataSources,
    private val abTestingController: AbTestingController,
    private val analyticsConfig: AnalyticsConfig,
    private val commonArgs: CommonArgs
) :
    DelayedAnalyticsTracker,
    PlayerEventListener,
    PlaybackPingListener,
    TrackControlAnalyticsController {

    private val appContext: Context = context
    private var application: Application = context.applicationContext as Application
    /**
     * Together with linkReferrerData, this holds the last screen view reported; trackScreenView
     * compares against both to drop repeats.
     */
    private var screenInfo: ScreenInfo? = null
    private var linkReferrerData: AppLinkReferrerData? = null
    /**
     * Consent plugins built before initialisation finishes are kept here. Being a set, entries
     * that are equal are stored only once.
     */
    private val pendingEvents: MutableSet<TrackingItem> = mutableSetOf()
    private var currentMediaItem: MediaItem? = null
    private var progressTimer: Disposable? = null
    private var pingActive = false
    /**
     * The next progress milestone for the current item. It is null for radio, for a null or zero
     * duration, or once past the last milestone, and while null no percentage pings fire until the
     * timer is restarted.
     */
    private var lastPercentage: Int? = null
    private var chromecastConnected = false
    private var isInitialized: Boolean = false
    /**
     * Attached as userContext to every screen view; it is null whenever no user id is set.
     */
    private var snowplowSession: SnowplowSession? = null

    init {

        val trackerPlugins =
            buildTrackers(analyticsConfig, commonArgs)
        AbcTracker.initialize(
            context.applicationContext,
            trackerPlugins
        ) {
            // This is set before anything else in the callback, so later updateConsent calls go
            // straight to the tracker instead of the queue.
            isInitialized = true

            // With A/B testing enabled, the Snowplow plugin from buildTrackers is replaced by one
            // built from an init event that carries the analytics payload and the A/B flag.
            if (abTestingController.isEnabled()) {
                val snowplowEvent = SnowplowInitEvent(commonArgs, buildAnalyticsPayload(), false, addABTest = true)

                val newSpTracker = snowplowEvent.build(application)
                AbcTracker.tracker.replacePlugin(newSpTracker)
            }

            // The flush runs after that replacement, so queued consent plugins are applied on top
            // of it.
            flushPendingEvents()
        }
    }

    private fun createSnowplowConsent(hasConsent: Boolean): SnowplowEvent {
        return SnowplowConsentEvent(commonArgs, false, false, hasConsent = hasConsent).build(
            application
        )
    }

    private fun createTealiumConsent(hasConsent: Boolean): TealiumEvent {
        return TealiumConsentEvent(commonArgs, false, false, true, hasConsent, true).build(
            application
        )
    }

    /**
     * A non-blank id sets the user and keeps a session for later screen views. A null, empty or
     * whitespace-only id such as "  " clears the session and resets the tracker.
     */
    override fun setAnalyticsConsent(userId: String?, consentStatus: Boolean) {
        if (!userId.isNullOrBlank()) {
            val consent = UserConsent(
                id = userId,
                hasConsent = consentStatus
            )
            snowplowSession = consent.toSnowplowSession()
            AbcTracker.tracker.setUser(consent)
        } else {
            snowplowSession = null
            AbcTracker.tracker.reset()
        }
    }

    override fun updateConsent(consentCategories: Set<ConsentCategory>) {
        // Both consent plugins are built on every call from the single marketing flag, but the
        // Tealium one is used only when Tealium is enabled.
        val hasConsent = hasMarketingConsent(consentCategories)
        val spEvent = createSnowplowConsent(hasConsent)

        val spTealiumEvent = createTealiumConsent(hasConsent)

        // Before initialisation the plugins are queued for flushPendingEvents; after it they
        // replace the current plugins at once.
        if (isInitialized) {
            AbcTracker.tracker.apply {
                replacePlugin(spEvent)
                if (analyticsConfig.isTealiumEnabled) {
                    replacePlugin(spTealiumEvent)
                }
            }
        } else {
            pendingEvents.add(spEvent)
            if (analyticsConfig.isTealiumEnabled) {
                pendingEvents.add(spTealiumEvent)
            }
        }
    }

    override fun trackPrivacyClicked() {
        Logger.d("consent - trackAppConsentPrivacyClicked")

        AbcTracker.tracker.trackCustomEvent(
            "ue_tracking_consent_privacy",
            emptyMap()
        )
    }

    override fun trackConsentChoice(isPositive: Boolean) {
        val action = if (isPositive) "ue_tracking_consent_positive" else "ue_tracking_consent_negative"
        val buttonLabel = if (isPositive) "accept" else "reject"

        AbcTracker.tracker.apply {
            trackCustomEvent(action, emptyMap())
            trackModuleStart(
                ConsentInteraction(
                    InteractionType.OTHER,
                    moduleName = "tracking-consent",
                    buttonId = "app://button/$buttonLabel"
                )
            )
        }
    }

    /**
     * The shown event is paired with trackModuleEnd, whereas the choice and close handlers pair
     * theirs with trackModuleStart.
     */
    override fun trackConsentShown() {
        AbcTracker.tracker.apply {
            trackCustomEvent(
                "ue_tracking_consent_shown",
                emptyMap()
            )
            trackModuleEnd(
                ConsentInteraction(
                    InteractionType.OTHER,
                    moduleName = "tracking-consent",
                    buttonId = "app"
                )
            )
        }
    }

    override fun trackConsentClosed() {
        AbcTracker.tracker.apply {
            trackCustomEvent(
                "ue_tracking_consent_close",
                emptyMap()
            )
            trackModuleStart(
                ConsentInteraction(
                    InteractionType.OTHER,
                    moduleName = "tracking-consent",
                    buttonId = "app://button/close"
                )
            )
        }
    }

    override fun trackConsentExperiment(showAppConsent: Boolean) {
        // True is reported as "variant_a" and false as "control" under the experiment
        // "tracking_consent".
        AbcTracker.tracker.trackExperiment(
            ExposureEvent(
                variantId = if (showAppConsent) "variant_a" else "control",
                experimentId = "tracking_consent"
            )
        )
    }

    override fun isTablet(): Boolean = DeviceUtils.isTablet(application)

    override fun setChromecastConnected(connected: Boolean) {
        chromecastConnected = connected
    }

    override fun trackScreenView(screenInfo: ScreenInfo, linkReferrerData: AppLinkReferrerData?) {
        // Skip repeated views of the same screen with the same referrer
        if (screenInfo == this@AnalyticsTracker2.screenInfo &&
            linkReferrerData == this@AnalyticsTracker2.linkReferrerData
        ) {
            return
        }

        // Both values are stored before the event is built, so the next identical call returns
        // early even if tracking below throws.
        this@AnalyticsTracker2.screenInfo = screenInfo
        this@AnalyticsTracker2.linkReferrerData = linkReferrerData

        // screenType falls back to group when it is null. Without a referring content source, the
        // render-context id, source and type become empty strings.
        val screenViewEvent = ScreenEvent(
            name = screenInfo.name,
            title = screenInfo.title,
            group = screenInfo.group,
            uri = screenInfo.uri,
            screenDetails = null,
            screenType = screenInfo.screenType ?: screenInfo.group,
            linkData = linkReferrerData?.toLinkData(),
            userContext = snowplowSession,
            renderContext = ContentInfo(
                contentId = screenInfo.referringContentSource?.id.orEmpty(),
                contentSource = screenInfo.referringContentSource?.system?.value.orEmpty(),
                contentType = screenInfo.referringContentSource?.type?.value.orEmpty(),
                generator = "triplej-app-android"
            )
        ).apply {
            // The canonical URL is added as an extra argument only when present.
            screenInfo.canonicalUrl?.let { putStringArg(EventParam.CANONICAL_URL, it) }
        }
        AbcTracker.tracker.trackScreenView(screenViewEvent)
        Logger.i("trackScreenView - ${screenInfo.name} - linkReferrerData: ${screenViewEvent.linkData?.contentType}")
    }


    override fun trackError(title: String, message: String) {
        // Title and message are joined into one text; for example, "Network" and "Timeout" give
        // "Network - Timeout".
        AbcTracker.tracker.trackError(
            ErrorDetails.Other(
                message = "$title - $message"
            ),
            null
        )
        Logger.i("trackError - $title, $message")
    }

    override fun getIdfv(context: Context): String {
        // A new IdfvProvider is created on each call from the context passed in, not from
        // appContext.
        return IdfvProvider(context).getIdfv()
    }

    override fun trackShareMediaEvent(trackId: String, value: Double) {
        // Shares are reported with category "audio", source MAPI, an empty url, and the caller's
        // value passed through.
        AbcTracker.tracker.trackShare(
            MediaEvent(
                category = "audio",
                contentId = trackId,
                contentSource = SourceSystem.MAPI,
                value = value,
                shareApplication = PlaybackQuality.UNKNOWN,
                linkData = null,
                url = ""
            )
        )
    }

    override fun trackPlayerIdentity() {
        AbcTracker.tracker.trackKeyValueObject(Identity.IdentityUpdate())
    }

    override fun trackCollectionView(
        collectionContext: AppCollectionContextData,
        linkReferrerData: AppLinkReferrerData?
    ) {
        // The source is matched from the contentSource string, with UNKNOWN when it does not
        // match. The value is always 0.0.
        AbcTracker.tracker.trackContentEvent(
            contentId = collectionContext.contentId,
            contentSource = SourceSystem.fromValue(collectionContext.contentSource.toString()) ?: SourceSystem.UNKNOWN,
            value = 0.0,
            collectionContext = collectionContext.toCollectionEvent(),
            linkData = linkReferrerData?.toLinkData()
        )

        Logger.i("trackCollectionView - $collectionContext - $linkReferrerData")
    }

    override fun trackEvent(label: String, property: ModuleProperty) {
        // The event is routed through trackProperty, so it ends up as a label event with value
        // 0.0.
        trackProperty(label, property.analyticsValue)
    }

    override fun setUserProperty(key: String, value: Any?) {
        AbcTracker.tracker.trackKeyValue(key, value)
    }

    override fun trackProperty(label: String, property: String) {
        AbcTracker.tracker.trackLabelEvent(label, property, 0.0)
        Logger.i("trackModuleInteract - $label - $property")
    }

    override fun getSnowplowId(): String? {
        // Any Throwable from the tracker is logged and turned into null, so callers must handle a
        // null id.
        return try {
            AbcTracker.tracker.getSnowplowId()
        } catch (e: Throwable) {
            Logger.e(e, "Impossible to retrieve snowplow id...")
            null
        }
    }

    override fun startPlayback(playerMediaItem: MediaItem, position: Duration) {
        // The item is stored before the Play event, so the later resume, pause and end calls
        // report it. The start position goes into the payload and seeds the ping timer.
        currentMediaItem = playerMediaItem
        pingActive = true
        AbcTracker.tracker.trackMedia(
            AnalyticsEvent.Play(
                playerMediaItem.toPlaybackContent(),
                playerMediaItem.toPlaybackPayload(
                    getPlayerType(),
                    position
                ),
                null
            )

        )
        startPingTimer(playerMediaItem, position)
    }

    override fun resumePlayback(position: Duration) {
        // Player resume
        val playerMediaItem = currentMediaItem ?: return
        // The Resume payload carries no position; only the ping timer uses the given position.
        AbcTracker.tracker.trackMedia(
            AnalyticsEvent.Resume(
                playerMediaItem.toPlaybackPayload(
                    getPlayerType(),
                    null
                )
            )
        )
        startPingTimer(playerMediaItem, position)
    }

    override fun pausePlayback() {
        // Player pause
        cancelPingTimer()
        val playerMediaItem = currentMediaItem ?: return
        AbcTracker.tracker.trackMedia(
            AnalyticsEvent.Pause(
                playerMediaItem.toPlaybackPayload(
                    getPlayerType(),
                    null
                ),
                playerMediaItem.toPlaybackContent()
            )
        )
        // The item stays current, so a resume reports it and pings on from its position.
        pingActive = false
    }

    override fun endPlayback() {
        // Player stop
        cancelPingTimer()
        // currentMediaItem is left set here, so a later resumePlayback still reports this item.
        val playerMediaItem = currentMediaItem ?: return
        if (playerMediaItem.mediaType == MediaType.RADIO_STATION) {
            // Radio stations are tracked as paused instead of stopped
            pausePlayback()
        } else {
            AbcTracker.tracker.trackMedia(
                AnalyticsEvent.End(
                    playerMediaItem.toPlaybackPayload(
                        getPlayerType(),
                        null
                    ),
                    playerMediaItem.toPlaybackContent()
                )
            )
        }
    }

    /**
     * The library list is sent with the init event. The segmentation entry exists only when
     * Tealium is enabled, and listOfNotNull drops that null and any null from
     * LibraryVersion.create.
     */
    private fun buildAnalyticsPayload(): AnalyticsPayload {
        val listOfLibraries: List<LibraryVersion> = listOfNotNull(
            LibraryVersion.create(
                libraryPackage = "au.net.rentatia.abtesting",
                version = "6.4.0"
            ),
            LibraryVersion.create(
                libraryPackage = "au.net.rentatia.analytics.abcanalyticslibrary",
                version = "6.4.0"
            ),
            LibraryVersion.create(
                libraryPackage = "au.net.rentatia.analytics.snowplow",
                version = "6.4.0"
            ),
            if(analyticsConfig.isTealiumEnabled) {
                LibraryVersion.create(
                    libraryPackage = "au.net.rentatia.analytics.segmentation",
                    version = "6.4.0"
                )
            } else {
                null
            },
            LibraryVersion.create(
                libraryPackage = "au.net.rentatia.analytics.systemmonitor",
                version = "6.4.0"
            ),
            LibraryVersion.create(
                libraryPackage = "au.net.rentatia.fonts",
                version = "3.2.1"
            ),
            LibraryVersion.create(
                libraryPackage = "au.net.rentatia.terminus",
                version = "2.19.3"
            ),
            LibraryVersion.create(
                libraryPackage = "au.net.rentatia.recommendationsv2",
                version = "1.1.2"
            )
        )

        // Accessibility info is read from appContext each time the payload is built.
        return AnalyticsPayload(
            null,
            "YOUR_PUBLISHER_KEY",
            "prod",
            listOfLibraries,
            appContext.getAccessibilityInfo(),
            AppBrand.TRIPLE_J
        )
    }

    private fun startPingTimer(playerMediaItem: MediaItem, startPosition: Duration) {
        // The old timer is cancelled first, so only one interval runs at a time.
        cancelPingTimer()

        // Seeding the bucket from the start position means only milestones above the starting
        // percentage can be pinged.
        lastPercentage = calculatePingBucket(playerMediaItem, startPosition)
        // Ticks are generated on tertiarySource and handled on primarySource, so nextPingPosition
        // changes lastPercentage only from the primary source.
        progressTimer = Observable.interval(15, TimeUnit.SECONDS)
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())
            .subscribe({
                // The tick index starts at 0. Starting at 40 s, the first tick gives 55 s and the
                // second 70 s. The position comes from elapsed ticks, not from the player.
                val newPosition = Duration.ofSeconds(startPosition.seconds + (it + 1) * 15)
                val pingPosition = nextPingPosition(playerMediaItem, newPosition)
                if (pingPosition != null) {
                    trackPlaybackPing(pingPosition.seconds, playerMediaItem)
                }
            }, {
                // Timer errors are recorded as the user property "analytics_ping", but only when
                // they have a localized message.
                it.localizedMessage?.let { setUserProperty("analytics_ping", it) }
            })
    }

    /**
     * The context records the player type at the moment of the ping, with medium quality.
     * On-demand video becomes a VideoPing and everything else an AudioPing, and ping is sent as
     * the value.
     */
    open fun trackPlaybackPing(ping: Long, playerMediaItem: MediaItem) {
        val metadata = playerMediaItem.analyticsMetadata
        val analyticsMediaType = playerMediaItem.toAnalyticsMediaType()
        val analyticsStreamType = playerMediaItem.toAnalyticsStreamType()
        val analyticsPlayType = playerMediaItem.toAnalyticsPlayType()
        val context = MediaContext(
            analyticsMediaType,
            analyticsPlayType,
            metadata.channel,
            false,
            false,
            false,
            false,
            getPlayerType(),
            "",
            MediaQuality.MEDIUM
        )
        val playbackEvent = if (playerMediaItem.mediaType == MediaType.ON_DEMAND_VIDEO) {
            val payload = AnalyticsEvent.MediaCommonArg(
                contentId = metadata.id,
                contentSource = SourceSystem.APP,
                contentType = ContentType.VIDEO,
                mediaType = analyticsMediaType,
                streamType = analyticsStreamType,
                value = ping.toDouble(),
                mediaContext = context
            )
            AnalyticsEvent.VideoPing(contentId = metadata.id, commonArg = payload)
        } else {
            // For example, "EPISODE" maps to AUDIO_EPISODE, "SEGMENT" to AUDIO_SEGMENT, and any
            // other value to AUDIO.
            val contentType = when (playerMediaItem.contentType) {
                "EPISODE" -> ContentType.AUDIO_EPISODE
                "SEGMENT" -> ContentType.AUDIO_SEGMENT
                else -> ContentType.AUDIO
            }
            val payload = AnalyticsEvent.MediaCommonArg(
                contentId = metadata.id,
                contentSource = SourceSystem.APP,
                contentType = contentType,
                mediaType = analyticsMediaType,
                streamType = analyticsStreamType,
                value = ping.toDouble(),
                mediaContext = context
            )
            AnalyticsEvent.AudioPing(
                contentId = metadata.id,
                commonArg = payload,
                contentType = contentType
            )
        }


        AbcTracker.tracker.trackMedia(playbackEvent)
    }

    /**
     * Returns the position to report for this tick, or null when nothing should be pinged.
     */
    private fun nextPingPosition(playerMediaItem: MediaItem, currentPosition: Duration): Duration? {
        if (playerMediaItem.mediaType == MediaType.RADIO_STATION) {
            val currentPositionSeconds = currentPosition.seconds
            // Radio is pinged only when the value is exactly 15, 30 or a whole multiple of 60.
            // Ticks step by 15, so these values are reached only when startPosition.seconds is
            // itself a multiple of 15.
            return if (currentPositionSeconds == 15L ||
                currentPositionSeconds == 30L ||
                currentPositionSeconds % TimeUnit.MINUTES.toSeconds(1) == 0L
            ) {
                currentPosition
            } else {
                null  // We do not ping radio station at any other time interval
            }
        } else {
            val currentPercentage = calculateProgressPercentage(playerMediaItem, currentPosition)
            val recordedPercentage = lastPercentage
            // A ping fires once the current percentage reaches the recorded bucket. It reports the
            // bucket's own position rather than the current one, then advances to the next bucket.
            // Example: with a bucket of 25 and duration.seconds of 600, it returns
            // Duration.ofSeconds(150) and reads the next bucket from the current position.
            if (currentPercentage != null && recordedPercentage != null && currentPercentage >= recordedPercentage) {
                // The next bucket is computed from the current position rather than from the
                // recorded bucket, so a tick that passes several milestones produces only one
                // ping.
                lastPercentage = calculatePingBucket(playerMediaItem, currentPosition)
                return calculatePositionForPercentage(playerMediaItem, recordedPercentage)
            } else {
                return null
            }
        }
    }

    /**
     * Radio never gets a bucket, so percentage pings stay off for it and only the fixed-second
     * rule applies.
     */
    private fun calculatePingBucket(playerMediaItem: MediaItem, position: Duration): Int? {
        return if (playerMediaItem.mediaType == MediaType.RADIO_STATION) {
            null
        } else {
            val percentage = calculateProgressPercentage(playerMediaItem, position)
            findBucketAbove(percentage)
        }
    }

    /**
     * Returns the first milestone in PROGRESS_MILESTONES order that is strictly greater than the
     * percentage. An equal value does not count: with a list starting 25, 50, a percentage of 25
     * gives 50. Past every milestone the result is null, which ends percentage pings.
     */
    private fun findBucketAbove(percentage: Int?): Int? {
        if (percentage == null) return null

        AnalyticsHelpers.PROGRESS_MILESTONES.forEach { bucket ->
            if (percentage < bucket) {
                return bucket
            }
        }

        return null
    }

    /**
     * Nulling the field after disposing means a second call does nothing.
     */
    private fun cancelPingTimer() {
        progressTimer?.dispose()
        progressTimer = null
    }

    private fun calculateProgressPercentage(
        playerMediaItem: MediaItem,
        position: Duration
    ): Int? {
        val duration = playerMediaItem.duration
        // No percentage is produced when duration is null or duration.isZero is true. Example: 90
        // against a duration of 360 gives 25.
        return if (duration == null || duration.isZero) {
            null
        } else {
            ((position.seconds.toFloat() / duration.seconds.toFloat()) * 100).roundToInt()
        }
    }

    /**
     * Integer division truncates: a duration of 601 s at 25 gives 15025 / 100 = 150 s.
     */
    private fun calculatePositionForPercentage(
        playerMediaItem: MediaItem,
        percentage: Int
    ): Duration? {
        val duration = playerMediaItem.duration
        return if (duration == null || duration.isZero) {
            null
        } else {
            Duration.ofSeconds(duration.seconds * percentage / 100)
        }
    }

    /**
     * Chromecast takes precedence when it is connected while the device is also in car mode.
     */
    private fun getPlayerType(): PlayerType {
        return when {
            isChromecastConnected() -> PlayerType.CHROMECAST
            isAndroidAuto() -> PlayerType.ANDROID_AUTO
            else -> PlayerType.NONE
        }
    }

    /**
     * Each queued plugin is passed to replacePlugin in set iteration order.
     */
    fun flushPendingEvents() {
        pendingEvents.forEach {
            AbcTracker.tracker.replacePlugin(it)
        }
    }

    private fun isAndroidAuto() : Boolean {
        // A car UI mode type is what marks playback as Android Auto here.
        val uiModeManager = appContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR
    }

    internal open fun isChromecastConnected() = chromecastConnected

    /**
     * Items whose contentHost matches no ContentType are dropped, but the rest keep their index
     * from the full list, so positions can have gaps. The recipe id is the first non-null one
     * among the items.
     */
    private fun AppCollectionContextData.toCollectionEvent(): CollectionEvent {
        return CollectionEvent(
            SourceSystem.fromValue(contentSource.toString()) ?: SourceSystem.UNKNOWN,
            ContentType.COLLECTION,
            itemList.mapIndexedNotNull { position, item -> item.toCollectionItem(position) },
            contentId,
            listPosition,
            itemList.firstNotNullOfOrNull { it.recipeId },
            moduleLabel,
            variantId,
            moduleId
        )
    }

    /**
     * Returns null when contentHost has no ContentType, which removes the item from the collection
     * event.
     */
    private fun AnalyticsItem.toCollectionItem(position: Int): CollectionItem? {
        val category = ContentType.fromValue(contentHost)
        return if (category != null) {
            CollectionItem(
                contentId,
                SourceSystem.fromValue(contentSchema.toString()) ?: SourceSystem.UNKNOWN,
                category,
                position
            )
        } else {
            null
        }
    }

    /**
     * A missing contentType is reported as "collection", and an unmatched source as UNKNOWN.
     */
    private fun AppLinkReferrerData.toLinkData(): LinkData {
        return LinkData(
            contentType ?: "collection",
            itemPosition,
            contentId,
            SourceSystem.fromValue(contentSource.toString()) ?: SourceSystem.UNKNOWN,
            moduleLabel = moduleLabel
        )
    }
}
