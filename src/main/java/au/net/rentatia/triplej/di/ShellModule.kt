package au.net.rentatia.triplej.di

import android.content.Context
import androidx.core.content.ContextCompat
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executor
import javax.inject.Singleton
import unnamed.AbTestingController
import unnamed.AdvertisingConsentSettings
import unnamed.AnalyticsTracker
import unnamed.ApplicationConfig
import unnamed.ConsentSettings
import unnamed.DeeplinkLauncher
import unnamed.DeeplinkResolver
import unnamed.HomeDeeplinkNavigator
import unnamed.ProfileLauncher
import unnamed.SignedOutUserRepository
import unnamed.TrackingConsentController
import unnamed.UnavailableProfileLauncher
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
     * The profile sign-in is not served: see the stand-ins in stubs/.
     */
    @Provides
    fun provideUserRepository(repository: SignedOutUserRepository): UserRepository = repository

    @Provides
    fun provideProfileLauncher(launcher: UnavailableProfileLauncher): ProfileLauncher = launcher
}
