/*
 * Maps a media item's content category to the analytics media, play and stream types, and
 * assembles the list of tracker configurations for the analytics stack. The three extension
 * functions delegate to the matching when-based mappers, so both forms give the same answer.
 * buildTrackers always adds the Snowplow, GTM and Crashlytics configs in that order. It then adds
 * Tealium, Ipsos and Comscore only when their flags in AnalyticsConfig are set, and ends with the
 * multi-logger. The environment passed to Snowplow comes from getEnvironment.
 */
package unnamed

object AnalyticsHelpers {

    /**
     * Percent thresholds in ascending order, ending at 100.
     */
    val PROGRESS_MILESTONES = listOf(25, 50, 75, 95, 98, 100)

    fun MediaItem.toAnalyticsMediaType() = mediaTypeOf(this)
    fun MediaItem.toAnalyticsPlayType() = playTypeOf(this)

    fun MediaItem.toAnalyticsStreamType() = streamTypeOf(this)

    /**
     * Either consent category is enough on its own, so an empty set returns false.
     */
    fun hasMarketingConsent(consentCategories: Set<ConsentCategory>): Boolean {
        return consentCategories.contains(ConsentCategory.Marketing) ||
                consentCategories.contains(ConsentCategory.All)
    }

    fun buildTrackers(
        analyticsConfig: AnalyticsConfig,
        commonArgs: CommonArgs,
    ): Collection<AppConfig> {
        // The list is filled inside apply and returned directly, so callers get the entries in the
        // order they were added here.
        return mutableListOf<AppConfig>().apply {
            // The Snowplow tracker is always added, and its environment comes from getEnvironment.
            add(
                SnowplowTracker(
                    commonArgs,
                    "5.2.13 (7470)",
                    "com.example.radioapp",
                    getEnvironment(commonArgs),
                    SnowplowTracker.Companion::TRIPLEJ_AUDIO_PING_FILTER,
                    false
                )
            )
            add(GtmConfig(commonArgs, false, false))

            add(
                CrashlyticsConfig(
                    commonArgs,
                    false,
                    false
                )
            )

            // Each optional tracker is gated by its own flag. With all three flags off the result
            // holds four entries, and with all on it holds seven.
            if (analyticsConfig.isTealiumEnabled) {
                add(
                    TealiumTracker(
                        commonArgs,
                        false,
                        false,
                        true,
                        false,
                        true
                    )
                )
            }

            if (analyticsConfig.isIpsosEnabled) {
                add(
                    IpsosTracker(
                        commonArgs,
                        false,
                        true
                    )
                )
            }

            if (analyticsConfig.isComscoreEnabled) {
                add(
                    ComscoreTracker(
                        commonArgs,
                        false,
                        true
                    )
                )
            }

            // The logger is always added last and writes only to DefaultMessageDestination.
            add(
                MultiLoggerConfig(
                    commonArgs,
                    mutableListOf(DefaultMessageDestination),
                    false
                )
            )

        }
    }

    /**
     * The when has no else branch, so adding a ContentCategory value stops this from compiling
     * until the value is mapped here.
     */
    fun mediaTypeOf(mediaItem: MediaItem): AnalyticsMediaType = when (mediaItem.contentCategory) {
        ContentCategory.RADIO_STATION -> AnalyticsMediaType.AUDIO
        ContentCategory.ON_DEMAND_AUDIO -> AnalyticsMediaType.AUDIO
        ContentCategory.ON_DEMAND_VIDEO -> AnalyticsMediaType.VIDEO
    }

    /**
     * Only radio stations count as live, and both on-demand categories map to ON_DEMAND.
     */
    fun playTypeOf(mediaItem: MediaItem): AnalyticsPlayType = when (mediaItem.contentCategory) {
        ContentCategory.RADIO_STATION -> AnalyticsPlayType.LIVE
        ContentCategory.ON_DEMAND_AUDIO -> AnalyticsPlayType.ON_DEMAND
        ContentCategory.ON_DEMAND_VIDEO -> AnalyticsPlayType.ON_DEMAND
    }

    /**
     * The split is the same as in playTypeOf, but uses the stream enum's ONDEMAND value.
     */
    fun streamTypeOf(mediaItem: MediaItem): AnalyticsStreamType = when (mediaItem.contentCategory) {
        ContentCategory.RADIO_STATION -> AnalyticsStreamType.LIVE
        ContentCategory.ON_DEMAND_AUDIO -> AnalyticsStreamType.ONDEMAND
        ContentCategory.ON_DEMAND_VIDEO -> AnalyticsStreamType.ONDEMAND

    }

    // Always the production environment, whatever the args.
    fun getEnvironment(commonArgs: CommonArgs) = Environment.PRODUCTION
}
