/*
 * Application class whose Hilt-generated base injects a date helper, a radio station view model, a
 * playback controller, a data update manager and an analytics tracker. onCreate flushes analytics
 * and restores the saved locale. It then sets up crash reporting, strict mode, logging, HTTP
 * interceptors, endpoints and the default error handler. Finally it registers a process lifecycle
 * listener and starts the data update manager.
 */
package au.net.rentatia.triplej

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import au.net.rentatia.triplej.profile.abcprofile.AppLifecycleListener
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import unnamed.MusicServiceEndpoints
import unnamed.AnalyticsTracker
import unnamed.AppDataUpdateManager
import unnamed.AppStartup
import unnamed.CrashReporter
import unnamed.DefaultErrorHandler
import unnamed.ErrorHandlers
import unnamed.HttpInterceptors
import unnamed.Logger
import unnamed.LoggingConfig
import unnamed.MediaPlaybackController
import unnamed.RadioLocale
import unnamed.RadioStationViewModel
import unnamed.SpecialEventDateHelper
import unnamed.StrictModeSetup

@HiltAndroidApp(Application::class)
class TriplejApplication : Hilt_TriplejApplication() {

    /**
     * Initialises the application.
     */
    override fun onCreate() {
        // The generated Hilt base injects the @Inject fields in its onCreate, so this call must
        // come before any of them is read.
        super.onCreate()

        screenAnalytics.flush()

        RadioLocale.loadSavedLocale(this, specialEventDateHelper)

        CrashReporter.initialise(this)
        StrictModeSetup.configure(this)
        Logger.setLevel(LoggingConfig.level)

        HttpInterceptors.init(this)
        MusicServiceEndpoints.init(this)
        ErrorHandlers.set(DefaultErrorHandler())

        // Posting makes the observer registration run on the main thread after onCreate returns,
        // rather than inside it.
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(
                AppLifecycleListener(
                    liveDataRepository = liveDataRepository,
                    mediaSessionConnection = mediaSessionConnection
                )
            )
        }

        appDataUpdateManager.start()
    }

    @Inject
    lateinit var specialEventDateHelper: SpecialEventDateHelper

    @Inject
    lateinit var liveDataRepository: RadioStationViewModel

    @Inject
    lateinit var mediaSessionConnection: MediaPlaybackController

    @Inject
    lateinit var appDataUpdateManager: AppDataUpdateManager

    @Inject
    lateinit var screenAnalytics: AnalyticsTracker

    /**
     * Runs during construction, before onCreate, so no injected field is set yet at this point.
     */
    init {
        AppStartup.attach(this)
    }
}
