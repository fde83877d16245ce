/*
 * Hilt singleton-component bindings. One AnalyticsTracker2, built with AppBrand.TRIPLE_J, is
 * exposed under three types, and the SchedulerProviderImpl instance doubles as DataSources.
 * ApplicationConfig is an AppLinkConfig on the application context.
 */
package au.net.rentatia.triplej.di

import android.content.Context
import au.net.rentatia.triplej.core.utils.firebase.FirebaseConfig
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.AbTestingController
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.AppBrand
import unnamed.AppLinkConfig
import unnamed.ApplicationConfig
import unnamed.CommonArgs
import unnamed.DataSources
import unnamed.SchedulerProviderImpl
import unnamed.TrackControlAnalyticsController

/**
 * The core bindings nobody else provides: remote config, analytics and the app's own settings.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoreModule {

    @Provides
    fun provideRemoteConfig(): TripleJRemoteConfig = FirebaseConfig

    /**
     * The app's tracker, started with the app (TriplejApplication); the remote config says which
     * optional trackers it starts.
     */
    @Provides
    @Singleton
    fun provideAnalyticsTracker2(
        @ApplicationContext context: Context,
        schedulers: SchedulerProviderImpl,
        abTestingController: AbTestingController,
        remoteConfig: TripleJRemoteConfig,
    ): AnalyticsTracker2 = AnalyticsTracker2(context, schedulers, abTestingController, remoteConfig, CommonArgs(AppBrand.TRIPLE_J))

    @Provides
    fun provideAnalyticsTracker(tracker: AnalyticsTracker2): AnalyticsTracker = tracker

    @Provides
    fun provideTrackControlAnalyticsController(tracker: AnalyticsTracker2): TrackControlAnalyticsController = tracker

    /**
     * DataSources is satisfied by the injected SchedulerProviderImpl itself, not by a wrapper.
     */
    @Provides
    fun provideDataSources(schedulers: SchedulerProviderImpl): DataSources = schedulers

    /**
     * Built once, from the application context rather than an activity's.
     */
    @Provides
    @Singleton
    fun provideApplicationConfig(@ApplicationContext context: Context): ApplicationConfig = AppLinkConfig(context)
}
