package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.StrictMode

/**
 * In a debuggable build, StrictMode logs disk and network access on the main thread and leaked
 * resources; a release build is left as it is.
 */
object StrictModeSetup {
    fun configure(application: Application) {
        if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) return
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
    }
}
