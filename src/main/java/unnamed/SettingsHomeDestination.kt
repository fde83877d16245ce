package unnamed

import android.net.Uri

/**
 * The settings tab's home page.
 */
object SettingsHomeDestination : SettingsDestination(null as Uri?)
