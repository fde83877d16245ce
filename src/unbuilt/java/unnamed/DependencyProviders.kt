/*
 * Provider functions that build or bind dependencies. Most of them return the given implementation
 * unchanged, typed as one of its interfaces. The ads provider and the on-demand URL cache come
 * from fixed object references, and the remote config is wrapped in a MimeTypeWhitelist.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig

object DependencyProviders {
    /**
     * Every caller gets the main dispatcher, so the work it schedules runs on the UI thread.
     */
    @JvmStatic
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @JvmStatic
    fun asSchedulerProvider(impl: SchedulerProviderImpl): SchedulerProvider {
        return impl
    }

    @JvmStatic
    fun asFeatureFlag(impl: FeatureFlagImpl): FeatureFlag {
        return impl
    }

    /**
     * The same AnalyticsTracker2 instance is bound here and in the next four functions, so one
     * object serves five analytics interfaces.
     */
    @JvmStatic
    fun asHomeViewAnalyticsController(impl: AnalyticsTracker2): HomeViewAnalyticsController {
        return impl
    }

    @JvmStatic
    fun asTrackControlAnalyticsController(trackingConsentControllerImpl: AnalyticsTracker2): TrackControlAnalyticsController {
        return trackingConsentControllerImpl
    }

    @JvmStatic
    fun asStartSessionAnalyticsController(impl: AnalyticsTracker2): StartSessionAnalyticsController {
        return impl
    }

    @JvmStatic
    fun asScreenAnalyticsController(impl: AnalyticsTracker2): ScreenAnalyticsController {
        return impl
    }

    @JvmStatic
    fun asPlaybackAnalyticsController(impl: AnalyticsTracker2): PlaybackAnalyticsController {
        return impl
    }

    @JvmStatic
    fun asDeepLinkProvider(impl: AppLinkConfig): DeepLinkProvider {
        return impl
    }

    /**
     * Returns the same AdsProviderImpl reference on every call rather than building a new
     * provider.
     */
    @JvmStatic
    fun provideAdsProvider(): AdsProvider {
        return AdsProviderImpl
    }

    @JvmStatic
    fun createRemoteConfigProvider(remoteConfig: TripleJRemoteConfig): MediaDataSettings {
        return MimeTypeWhitelist(remoteConfig)
    }

    @JvmStatic
    fun provideOnDemandUrlCache(): OnDemandUrlCache {
        return OnDemandUrlCacheImpl
    }

    fun createContentInteractor(
        onDemandRepository: OnDemandRepository,
        hottest100Repository: Hottest100Repository,
        userRepository: UserRepository,
        schedulerProvider: SchedulerProvider
    ): ContentInteractor = ContentInteractor(
        onDemandRepository,
        hottest100Repository,
        userRepository,
        schedulerProvider
    )
}
