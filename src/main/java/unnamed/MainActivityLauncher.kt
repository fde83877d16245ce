/*
 * Builds a view intent that targets the main activity by its class name within this app's package;
 * CLEAR_TOP closes activities stacked above an existing instance.
 */
package unnamed

import android.content.Context
import android.content.Intent

internal object MainActivityLauncher {
    fun mainActivityIntent(context: Context): Intent {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setClassName(context.packageName, "au.net.rentatia.triplej.mainscreen.MainActivity")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        return intent
    }
}
