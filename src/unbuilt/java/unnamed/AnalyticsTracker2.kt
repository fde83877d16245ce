package unnamed

import com.google.firebase.platforminfo.LibraryVersion
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import au.net.rentatia.analytics.abcanalyticslibrary.idfv.IdfvProvider
import au.net.rentatia.analytics.systemmonitor.model.getAccessibilityInfo
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

open class AnalyticsTracker2(
    context: Context,
    private val schedulerProvider: SchedulerProvider,
    private val abTestingController: AbTestingController,
    private val analyticsConfig: AnalyticsConfig,
    private val commonArgs: CommonArgs
) :
    DelayedAnalyticsTracker,
    PlayerEventListener,
    PlaybackPingListener,
    ConsentHandler,
    ConsentSettings {

    private val appContext: Context = context
    private var application: Application = context.applicationContext as Application
    private var screenInfo: ScreenInfo? = null
    private var linkReferrerData: AppLinkReferrerData? = null
    private val pendingEvents: MutableSet<TrackingItem> = mutableSetOf()
    private var currentMediaItem: MediaItem? = null
    private var progressTimer: Ma0? = null
    private var pingActive = false
    private var lastPercentage: Int? = null
    private var chromecastConnected = false
    private var isInitialized: Boolean = false
    private var snowplowSession: SnowplowSession? = null

    init {

        val trackerPlugins =
            buildTrackers(analyticsConfig, commonArgs)
        AbcTracker.initialize(
            context.applicationContext,
            trackerPlugins
        ) {
            // Flipped inside the initialize callback; until then updateConsent queues its events
            // instead of applying them.
            isInitialized = true

            // The Snowplow plugin is rebuilt with A/B test data only after initialization and only
            // when A/B testing is enabled.
            if (abTestingController.isEnabled()) {
                val snowplowEvent = SnowplowInitEvent(commonArgs, buildAnalyticsPayload(), false, addABTest = true)

                val newSpTracker = snowplowEvent.build(application)
                AbcTracker.tracker.replacePlugin(newSpTracker)
            }

            // Runs after the A/B replacement, so queued consent plugins are applied last. The set
            // keeps insertion order, so later consent updates replace earlier ones.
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

    override fun setAnalyticsConsent(userId: String?, consentStatus: Boolean) {
        // A null or blank user id resets the tracker instead of setting a user.
        if (!userId.isNullOrBlank()) {
            val consent = UserConsent(
                id = userId,
                hasConsent = consentStatus
            )
            snowplowSession = consent.toSnowplowSession()
            AbcTracker.tracker.setUser(consent)
        } else {
            AbcTracker.tracker.reset()
        }
    }

    override fun updateConsent(consentCategories: Set<ConsentCategory>) {
        val hasConsent = hasMarketingConsent(consentCategories)
        val spEvent = createSnowplowConsent(hasConsent)

        val spTealiumEvent = createTealiumConsent(hasConsent)

        // Consent plugins replace existing ones directly once initialized. Tealium is touched only
        // when enabled, both here and in the queue.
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
        AbcTracker.tracker.trackExperiment(
            ABTestEvent(
                id = if (showAppConsent) "variant_a" else "control",
                campaign = "tracking_consent"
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

        // Stored before the event is built, so the next identical call is skipped.
        this@AnalyticsTracker2.screenInfo = screenInfo
        this@AnalyticsTracker2.linkReferrerData = linkReferrerData

        val screenViewEvent = ScreenViewEvent(
            name = screenInfo.name,
            type = screenInfo.title,
            group = screenInfo.group,
            uri = screenInfo.uri,
            referrer = null,
            screenType = screenInfo.screenType ?: screenInfo.group,
            linkData = linkReferrerData?.toLinkData(),
            snowplowSession = snowplowSession,
            collectionInfo = ContentInfo(
                id = screenInfo.content.id,
                name = screenInfo.content.source.value,
                contentType = screenInfo.content.type.value,
                contentSource = "triplej-app-android"
            )
        ).apply {
            // The canonical URL parameter is added only when one exists.
            screenInfo.canonicalUrl?.let { putParam(EventParam.CANONICAL_URL, it) }
        }
        AbcTracker.tracker.trackScreenView(screenViewEvent)
        Logger.i("trackScreenView - ${screenInfo.name} - linkReferrerData: ${screenViewEvent.linkData?.type}")
    }


    override fun trackError(title: String, message: String) {
        AbcTracker.tracker.trackError(
            ErrorDetails(
                name = "$title - $message"
            )
        )
        Logger.i("trackError - $title, $message")
    }

    override fun getIdfv(context: Context): String {
        return IdfvProvider(context).getIdfv()
    }

    override fun trackMediaEvent(trackId: String, value: Double) {
        AbcTracker.tracker.trackShare(
            MediaEvent(
                contentType = "audio",
                contentName = trackId,
                contentSource = ContentSource.MAPI,
                bar = value,
                quality = PlaybackQuality.UNKNOWN,
                platform = null,
                share = ""
            )
        )
    }

    override fun trackPlayerIdentity() {
        AbcTracker.tracker.trackKeyValueObject(Identity.IdentityUpdate())
    }

    override fun trackCollectionView(
        collectionContext: AnalyticsRecommendationsEvent,
        linkReferrerData: AppLinkReferrerData?
    ) {
        AbcTracker.tracker.trackContentEvent(
            id = collectionContext.contentId,
            source = ContentSource.fromValue(collectionContext.contentSource.toString()) ?: ContentSource.UNKNOWN,
            endPosition = 0.0,
            collection = collectionContext.toCollectionEvent(),
            link = linkReferrerData?.toLinkData()
        )

        Logger.i("trackCollectionView - $collectionContext - $linkReferrerData")
    }

    override fun trackEvent(label: String, property: AnalyticsCommon) {
        trackProperty(label, property.analyticsValue)
    }

    override fun setUserProperty(key: String, value: Any) {
        AbcTracker.tracker.trackKeyValue(key, value)
    }

    override fun trackProperty(label: String, property: String) {
        AbcTracker.tracker.trackLabelEvent(label, property, 0.0)
        Logger.i("trackModuleInteract - $label - $property")
    }

    override fun getSnowplowId(): String? {
        return try {
            AbcTracker.tracker.getSnowplowId()
        } catch (e: Throwable) {
            Logger.e(e, "Impossible to retrieve snowplow id...")
            null
        }
    }

    override fun startPlayback(playerMediaItem: MediaItem, position: se0) {
        currentMediaItem = playerMediaItem
        pingActive = true
        AbcTracker.tracker.trackMedia(
            PlaybackEvent.Play(
                playerMediaItem.toPlaybackContent(),
                playerMediaItem.toPlaybackPayload(
                    getPlayerType(),
                    position
                ),
                null,
                startInfo = PlaybackStartInfo(loadTimeMs = 0),
                extras = null
            )

        )
        startPingTimer(playerMediaItem, position)
    }

    override fun resumePlayback(position: se0) {
        // Player resume
        val playerMediaItem = currentMediaItem ?: return
        AbcTracker.tracker.trackMedia(
            PlaybackEvent.Resumed(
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
        // The timer is cancelled before the null check, so it stops even when there is no current
        // item.
        val playerMediaItem = currentMediaItem ?: return
        AbcTracker.tracker.trackMedia(
            PlaybackEvent.Paused(
                playerMediaItem.toPlaybackPayload(
                    getPlayerType(),
                    null
                ),
                playerMediaItem.toPlaybackContent()
            )
        )
        // After a pause there is no current item, so resumePlayback returns early until
        // startPlayback runs again.
        currentMediaItem = null
        pingActive = false
    }

    override fun endPlayback() {
        // Player stop
        cancelPingTimer()
        // The timer is cancelled before the null check, matching pausePlayback.
        val playerMediaItem = currentMediaItem ?: return
        if (playerMediaItem.mediaType == MediaType.RADIO_STATION) {
            // Radio stations are tracked as paused instead of stopped
            pausePlayback()
        } else {
            AbcTracker.tracker.trackMedia(
                PlaybackEvent.Stopped(
                    playerMediaItem.toPlaybackPayload(
                        getPlayerType(),
                        null
                    ),
                    playerMediaItem.toPlaybackContent()
                )
            )
        }
    }

    private fun buildAnalyticsPayload(): AnalyticsPayload {
        // listOfNotNull drops the null entry when Tealium is off.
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
                // The segmentation library is reported only when Tealium is enabled.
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

        return AnalyticsPayload(
            null,
            "YOUR_PUBLISHER_KEY",
            "prod",
            listOfLibraries,
            appContext.getAccessibilityInfo(),
            AnalyticsPayload.AppBrand.TRIPLE_J
        )
    }

    private fun startPingTimer(playerMediaItem: MediaItem, startPosition: se0) {
        // Cancelling first keeps at most one timer alive; without it, a resume would stack a
        // second timer on top of the first.
        cancelPingTimer()

        // Seeding with the bucket above the start position means milestones passed before a start
        // or resume are never reported. A null here (radio, or no usable duration) disables
        // percentage pings.
        lastPercentage = calculatePingBucket(playerMediaItem, startPosition)
        progressTimer = CI1.J(15, TimeUnit.SECONDS)
            .Z(schedulerProvider.io())
            .N(schedulerProvider.main())
            .W({
                // The tick value is offset by one, so the first tick is already 15 past the start.
                // Example: a start of 30 gives 45 for it = 0 and 75 for it = 2.
                val newPosition = se0.o(startPosition.h() + (it + 1) * 15)
                val pingPosition = nextPingPosition(playerMediaItem, newPosition)
                if (pingPosition != null) {
                    trackPlaybackPing(pingPosition.h(), playerMediaItem)
                }
            }, {
                // Timer errors are recorded as a user property; a null message records nothing.
                it.localizedMessage?.let { setUserProperty("analytics_ping", it) }
            })
    }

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
        // Only on-demand video uses the video payload; every other type is reported as audio.
        val playbackEvent = if (playerMediaItem.mediaType == MediaType.ON_DEMAND_VIDEO) {
            val payload = PlaybackEvent.PlaybackPayload(
                id = metadata.id,
                source = ContentSource.APP,
                type = ContentCategory.VIDEO,
                mediaType = analyticsMediaType,
                streamType = analyticsStreamType,
                position = ping.toDouble(),
                context = context
            )
            PlaybackEvent.PlaybackStarted(id = metadata.id, data = payload)
        } else {
            // Any contentType other than EPISODE or SEGMENT, including null, maps to plain AUDIO.
            val contentType = when (playerMediaItem.contentType) {
                "EPISODE" -> ContentCategory.AUDIO_EPISODE
                "SEGMENT" -> ContentCategory.AUDIO_SEGMENT
                else -> ContentCategory.AUDIO
            }
            val payload = PlaybackEvent.PlaybackPayload(
                id = metadata.id,
                source = ContentSource.APP,
                type = contentType,
                mediaType = analyticsMediaType,
                streamType = analyticsStreamType,
                position = ping.toDouble(),
                context = context
            )
            PlaybackEvent.AudioPlaybackStarted(
                id = metadata.id,
                data = payload,
                type = contentType
            )
        }


        AbcTracker.tracker.trackMedia(playbackEvent)
    }

    private fun nextPingPosition(playerMediaItem: MediaItem, currentPosition: se0): se0? {
        if (playerMediaItem.mediaType == MediaType.RADIO_STATION) {
            val currentPositionSeconds = currentPosition.h()
            // Radio is pinged only when the value is exactly 15, 30 or a whole multiple of 60.
            // Ticks step by 15, so these values are reached only when startPosition.h() is itself
            // a multiple of 15.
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
            // Example: with a bucket of 25 and duration.h() of 600, it returns se0.o(150) and
            // reads the next bucket from the current position.
            if (currentPercentage != null && recordedPercentage != null && currentPercentage >= recordedPercentage) {
                lastPercentage = calculatePingBucket(playerMediaItem, currentPosition)
                return calculatePositionForPercentage(playerMediaItem, recordedPercentage)
            } else {
                return null
            }
        }
    }

    private fun calculatePingBucket(playerMediaItem: MediaItem, position: se0): Int? {
        return if (playerMediaItem.mediaType == MediaType.RADIO_STATION) {
            null
        } else {
            val percentage = calculateProgressPercentage(playerMediaItem, position)
            findBucketAbove(percentage)
        }
    }

    private fun findBucketAbove(percentage: Int?): Int? {
        if (percentage == null) return null

        // Returns the first entry in progressMilestones that is strictly greater than percentage,
        // so a percentage equal to a milestone moves past it. Past the last milestone the result
        // is null and percentage pings stop.
        AnalyticsUtils.progressMilestones.forEach { bucket ->
            if (percentage < bucket) {
                return bucket
            }
        }

        return null
    }

    private fun cancelPingTimer() {
        progressTimer?.a()
        progressTimer = null
    }

    private fun calculateProgressPercentage(
        playerMediaItem: MediaItem,
        position: se0
    ): Int? {
        val duration = playerMediaItem.duration
        // No percentage is produced when duration is null or duration.i() is true. Example: 90
        // against a duration of 360 gives 25.
        return if (duration == null || duration.i()) {
            null
        } else {
            ((position.h().toFloat() / duration.h().toFloat()) * 100).roundToInt()
        }
    }

    private fun calculatePositionForPercentage(
        playerMediaItem: MediaItem,
        percentage: Int
    ): se0? {
        val duration = playerMediaItem.duration
        return if (duration == null || duration.i()) {
            null
        } else {
            // Integer arithmetic truncates, e.g. 601 * 25 / 100 gives 150.
            se0.o(duration.h() * percentage / 100)
        }
    }

    private fun getPlayerType(): PlayerType {
        return when {
            // Chromecast takes precedence over Android Auto when both apply.
            isChromecastConnected() -> PlayerType.CHROMECAST
            isAndroidAuto() -> PlayerType.ANDROID_AUTO
            else -> PlayerType.NONE
        }
    }

    fun flushPendingEvents() {
        pendingEvents.forEach {
            // Replays queued plugins in the order they were added; equal events are held only once
            // by the set.
            AbcTracker.tracker.replacePlugin(it)
        }
    }

    private fun isAndroidAuto() : Boolean {
        val uiModeManager = appContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // True only while the device UI mode is car.
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR
    }

    internal open fun isChromecastConnected() = chromecastConnected

    private fun AnalyticsRecommendationsEvent.toCollectionEvent(): CollectionEvent {
        return CollectionEvent(
            ContentSource.fromValue(contentSource.toString()) ?: ContentSource.UNKNOWN,
            ContentCategory.COLLECTION,
            recommendations.mapNotNull { it.toCollectionItem() },
            contentId,
            position,
            recipeId,
            modelName,
            variantName,
            moduleUri
        )
    }

    private fun RecommendationItem.toCollectionItem(): CollectionItem? {
        val category = ContentCategory.fromValue(type)
        return if (category != null) {
            CollectionItem(
                id,
                ContentSource.fromValue(source.toString()) ?: ContentSource.UNKNOWN,
                category,
                position
            )
        } else {
            null
        }
    }

    private fun AppLinkReferrerData.toLinkData(): LinkData {
        return LinkData(
            contentType ?: "collection",
            position,
            contentId,
            ReferrerSource.fromValue(contentSource.toString()) ?: ReferrerSource.UNKNOWN,
            url = url
        )
    }
}
