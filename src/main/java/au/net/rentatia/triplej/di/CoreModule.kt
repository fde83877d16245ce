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
import unnamed.AnalyticsTracker
import unnamed.AppLinkConfig
import unnamed.ApplicationConfig
import unnamed.DataSources
import unnamed.LogAnalyticsTracker
import unnamed.SchedulerProviderImpl

/**
 * The core bindings nobody else provides: remote config, analytics and the app's own settings.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoreModule {

    @Provides
    fun provideRemoteConfig(): TripleJRemoteConfig = FirebaseConfig

    @Provides
    fun provideAnalyticsTracker(tracker: LogAnalyticsTracker): AnalyticsTracker = tracker

    @Provides
    fun provideDataSources(schedulers: SchedulerProviderImpl): DataSources = schedulers

    @Provides
    @Singleton
    fun provideApplicationConfig(@ApplicationContext context: Context): ApplicationConfig = AppLinkConfig(context)
}
