package unnamed

import android.net.Uri

/**
 * A settings page given by its deep link, which the navigation graph resolves; without a link it
 * is the settings tab itself.
 */
open class SettingsDestination(open val uri: Uri?) : BaseNavigation() {

    /**
     * The settings tab's own link, on the app scheme.
     */
    constructor(applicationConfig: ApplicationConfig) : this(
        Uri.Builder().scheme(applicationConfig.scheme).authority("settings").build()
    )
}
