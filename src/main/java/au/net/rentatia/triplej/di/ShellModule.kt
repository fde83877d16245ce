package au.net.rentatia.triplej.di

import android.content.Context
import androidx.core.content.ContextCompat
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executor
import javax.inject.Singleton
import okhttp3.OkHttpClient
import unnamed.AbTestingController
import unnamed.AbcProfileLauncher
import unnamed.AdvertisingConsentSettings
import unnamed.AnalyticsTracker
import unnamed.ApplicationConfig
import unnamed.ConsentSettings
import unnamed.DeeplinkLauncher
import unnamed.DataSources
import unnamed.DeeplinkResolver
import unnamed.HomeDeeplinkNavigator
import unnamed.Hottest100Repository
import unnamed.LoginRepository
import unnamed.ProfileLauncher
import unnamed.TrackingConsentController
import unnamed.UserProfileConfig
import unnamed.UserRepository

/**
 * Bindings of the main screen (MainActivity): deep links, the profile pages, Play in-app updates.
 */
@Module
@InstallIn(SingletonComponent::class)
object ShellModule {

    @Provides
    @Singleton
    fun provideDeeplinkResolver(
        applicationConfig: ApplicationConfig,
        remoteConfig: TripleJRemoteConfig,
        analyticsTracker: AnalyticsTracker,
    ): DeeplinkResolver = DeeplinkResolver(applicationConfig, remoteConfig, analyticsTracker)

    @Provides
    @Singleton
    fun provideDeeplinkLauncher(
        profileLauncher: ProfileLauncher,
        userRepository: UserRepository,
        applicationConfig: ApplicationConfig,
    ): DeeplinkLauncher = HomeDeeplinkNavigator(profileLauncher, userRepository, applicationConfig)

    /**
     * The Play Store is not rebuilt: the library's own fake manager answers, with no update until
     * a test sets one.
     */
    @Provides
    @Singleton
    fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager =
        FakeAppUpdateManager(context)

    /**
     * Play services tasks call back on the main thread, where their results are shown.
     */
    @Provides
    fun providePlayServiceExecutor(@ApplicationContext context: Context): Executor =
        ContextCompat.getMainExecutor(context)

    @Provides
    fun provideAbTestingController(controller: TrackingConsentController): AbTestingController = controller

    @Provides
    fun provideConsentSettings(settings: AdvertisingConsentSettings): ConsentSettings = settings

    /**
     * The login state of the profile service's user; its profile updates go out on a client of
     * their own.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        profileLauncher: ProfileLauncher,
        userProfileConfig: UserProfileConfig,
        hottest100Repository: Hottest100Repository,
        dataSources: DataSources,
        analyticsTracker: AnalyticsTracker,
        gson: Gson,
    ): UserRepository = LoginRepository(
        profileLauncher, userProfileConfig, hottest100Repository, dataSources, analyticsTracker, OkHttpClient(), gson,
    )

    @Provides
    fun provideProfileLauncher(launcher: AbcProfileLauncher): ProfileLauncher = launcher
}
