/*
 * Singleton Hilt bindings. ReactionsRepository and StationPollManager are each built from the same
 * three inputs: Firebase authentication, the playback controller and the application config.
 * BannerHelper combines remote config, the user repository, Hottest 100 state, user preferences
 * and the campaign source with a scheduler source. Because of @Singleton, every class that injects
 * one of these gets the same instance.
 */
package au.net.rentatia.triplej.di

import au.net.rentatia.triplej.core.utils.firebase.FirebaseAuthentication
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.ApplicationConfig
import unnamed.BannerHelper
import unnamed.CampaignSource
import unnamed.DataSources
import unnamed.Hottest100Repository
import unnamed.MediaPlaybackController
import unnamed.ReactionsRepository
import unnamed.StationPollManager
import unnamed.UserPreferences
import unnamed.UserRepository

/**
 * The live tab's bindings: the playing station's reactions and polls, which the tab, the mini
 * player and the main screen share, and the campaign banner.
 */
@Module
@InstallIn(SingletonComponent::class)
object LiveModule {

    /**
     * The constructor arguments match the poll manager's below, so both draw on the same
     * authentication and playback state.
     */
    @Provides
    @Singleton
    fun provideReactionsRepository(
        firebaseAuthentication: FirebaseAuthentication,
        mediaPlaybackController: MediaPlaybackController,
        applicationConfig: ApplicationConfig,
    ): ReactionsRepository = ReactionsRepository(firebaseAuthentication, mediaPlaybackController, applicationConfig)

    /**
     * Built once per app, like the reactions repository; a second instance would only appear if
     * something constructed it outside Hilt.
     */
    @Provides
    @Singleton
    fun provideStationPollManager(
        firebaseAuthentication: FirebaseAuthentication,
        mediaPlaybackController: MediaPlaybackController,
        applicationConfig: ApplicationConfig,
    ): StationPollManager = StationPollManager(firebaseAuthentication, mediaPlaybackController, applicationConfig)

    /**
     * schedulerProvider is the DataSources binding, which CoreModule resolves to the
     * SchedulerProviderImpl instance.
     */
    @Provides
    @Singleton
    fun provideBannerHelper(
        remoteConfig: TripleJRemoteConfig,
        userRepository: UserRepository,
        schedulerProvider: DataSources,
        hottest100Repository: Hottest100Repository,
        userPreferences: UserPreferences,
        campaignSource: CampaignSource,
    ): BannerHelper = BannerHelper(remoteConfig, userRepository, schedulerProvider, hottest100Repository, userPreferences, campaignSource)
}
