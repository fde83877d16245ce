package unnamed

import android.app.Application

/**
 * Holds the running application from the moment it is constructed, before onCreate.
 */
object AppStartup {
    lateinit var application: Application
        private set

    fun attach(application: Application) {
        this.application = application
    }
}
