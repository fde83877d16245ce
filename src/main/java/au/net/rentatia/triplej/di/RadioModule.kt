/*
 * Builds the app-wide radio graph as one chain. String resources feed a TerminusConfig, which
 * builds the Terminus API and its TerminusRepository. RadioServicesRepository wraps that
 * repository with analytics and remote config, and RadioStationViewModel joins it with the default
 * preferences, the media item source and the station list. Bindings marked @Singleton are made
 * once per process; the rest are made anew for each injection, so their inputs are read again each
 * time.
 */
package au.net.rentatia.triplej.di

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.preference.PreferenceManager
import au.net.rentatia.terminus.domain.model.AbcLocale
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import java.util.Locale
import javax.inject.Singleton
import unnamed.AnalyticsTracker
import unnamed.CacheMode
import unnamed.DataSources
import unnamed.AnalyticsTracker2
import unnamed.MediaBrowserSource
import unnamed.MediaItemRepository
import unnamed.MediaItemSource
import unnamed.MediaPlaybackController
import unnamed.MediaProgressRepository
import unnamed.PlaybackProgressRepository
import unnamed.PlaybackProgressTracker
import unnamed.PlayerEventListener
import unnamed.PreferencesProgressStorage
import unnamed.RadioLocale
import unnamed.RadioServicesRepository
import unnamed.RadioStationViewModel
import unnamed.Station
import unnamed.StationProvider
import unnamed.TerminusConfig
import unnamed.TerminusRepository

/**
 * Radio data and playback: the Terminus client and repositories, the live stations, the media
 * items and the playback pieces the audio service and the screens share.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RadioModule {

    /**
     * The media browser tree's sources (OnDemandModule binds the on-demand one into this set).
     */
    @Multibinds
    abstract fun mediaBrowserSources(): Set<MediaBrowserSource>

    /**
     * Any request for a PlayerEventListener gets the instance the graph holds for
     * AnalyticsTracker2, with that binding's scope, so AnalyticsTracker2 must be injectable on its
     * own.
     */
    @Binds
    abstract fun bindPlayerEventListener(tracker: AnalyticsTracker2): PlayerEventListener

    companion object {

        /**
         * The Terminus server is a setting: the string resource terminus_base_url, pointing at
         * this machine. The default locale is the radio locale chosen when the client is built.
         */
        @Provides
        @Singleton
        fun provideTerminusConfig(@ApplicationContext context: Context): TerminusConfig = object : TerminusConfig {
            // Read from resources on every call rather than once, as are the client identifier and
            // application id below.
            override fun baseUrl(): String = context.getString(R.string.terminus_base_url)
            override fun apiVariant(): TerminusConfig.ApiVariant = TerminusConfig.ApiVariant.V2
            override fun apiKey(): String? = null
            override fun clientIdentifier(): String = context.getString(R.string.terminus_client_identifier)
            override fun cacheMode(): CacheMode = CacheMode.ENABLED
            override fun applicationId(): String = context.getString(R.string.terminus_application_id)
            // Read on every call and lowercased with Locale.ROOT, so the device language cannot
            // change the result: a localeName of "EN" gives "en" as the first argument, with an
            // empty second one.
            override fun defaultLocale(): AbcLocale =
                AbcLocale(RadioLocale.currentLocale.localeName.lowercase(Locale.ROOT), "")
            // True only when the Terminus tag is loggable at DEBUG or lower; Android's default
            // level for a tag is INFO, so this stays false unless it is set on the device.
            override fun loggingEnabled(): Boolean = Log.isLoggable(logger(), Log.DEBUG)
            override fun logger(): String = "Terminus"
        }

        /**
         * The same config both builds the API and is kept by the repository; as a singleton, one
         * API exists per process.
         */
        @Provides
        @Singleton
        fun provideTerminusRepository(
            @ApplicationContext context: Context,
            terminusConfig: TerminusConfig
        ): TerminusRepository =
            TerminusRepository(TerminusRepository.createTerminusApi(context, terminusConfig), terminusConfig)

        @Provides
        @Singleton
        fun provideRadioServicesRepository(
            terminusRepository: TerminusRepository,
            analyticsTracker: AnalyticsTracker,
            remoteConfig: TripleJRemoteConfig
        ): RadioServicesRepository = RadioServicesRepository(terminusRepository, analyticsTracker, remoteConfig)

        /**
         * The live stations in the remote config's station order; the Hottest 100 station only
         * while the config allows it.
         */
        @Provides
        fun provideStationProvider(remoteConfig: TripleJRemoteConfig): StationProvider = StationProvider {
            // Runs each time the provider is asked, so remote config changes show on the next
            // call. Ids that Station.fromId maps to null are dropped, and duplicates are kept.
            // With canShowH100Station false, an order that ends in H100's id yields the list
            // without it.
            remoteConfig.stationOrder
                .mapNotNull { Station.fromId(it) }
                .filter { it != Station.H100 || remoteConfig.canShowH100Station }
        }

        /**
         * Returns the MediaItemRepository object itself, so every injection shares one instance
         * without needing a scope.
         */
        @Provides
        fun provideMediaItemSource(): MediaItemSource = MediaItemRepository

        /**
         * The app's own preferences (the settings screen's, e.g. autoPlayOnLaunch); other stores
         * are named.
         */
        @Provides
        fun provideDefaultSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

        @Provides
        @Singleton
        fun provideRadioStationViewModel(
            schedulerProvider: DataSources,
            radioServicesRepository: RadioServicesRepository,
            sharedPreferences: SharedPreferences,
            audioProvider: MediaItemSource,
            stationProvider: StationProvider
        ): RadioStationViewModel = RadioStationViewModel(
            schedulerProvider,
            radioServicesRepository,
            sharedPreferences,
            audioProvider,
            stationProvider
        )

        /**
         * Gets the same media item source as the view model.
         */
        @Provides
        @Singleton
        fun provideMediaPlaybackController(
            @ApplicationContext context: Context,
            audioProvider: MediaItemSource
        ): MediaPlaybackController = MediaPlaybackController(context, audioProvider)

        @Provides
        @Singleton
        fun providePlaybackProgressRepository(@ApplicationContext context: Context): PlaybackProgressRepository =
            MediaProgressRepository(PreferencesProgressStorage(context))

        /**
         * Unscoped: each injection gets a new tracker, and all of them write to the one singleton
         * progress repository.
         */
        @Provides
        fun providePlaybackProgressTracker(
            schedulerProvider: DataSources,
            playbackProgressRepository: PlaybackProgressRepository
        ): PlaybackProgressTracker = PlaybackProgressTracker(schedulerProvider, playbackProgressRepository)
    }
}
