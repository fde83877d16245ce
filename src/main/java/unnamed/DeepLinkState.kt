package unnamed

import android.net.Uri

/**
 * What a resolved link opens: a place in the app, another app, or a browser tab.
 */
sealed class DeepLinkState {
    data class Internal(val destination: BaseNavigation) : DeepLinkState()

    data class Custom(val uri: Uri) : DeepLinkState()

    data class Browser(val uri: Uri) : DeepLinkState()
}
