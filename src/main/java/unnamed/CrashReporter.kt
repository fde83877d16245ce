package unnamed

import android.app.Application

/**
 * Stand-in for the crash reporting service, which is not available to this build: an uncaught
 * exception is written to the app's [Logger] before the previous handler (normally the one that
 * ends the process) receives it.
 */
object CrashReporter {
    fun initialise(application: Application) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            Logger.e(throwable, "Crash in ${application.packageName} on thread ${thread.name}")
            previous?.uncaughtException(thread, throwable)
        }
    }
}
