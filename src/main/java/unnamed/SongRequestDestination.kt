/*
 * Wraps a deep link URI as a UriProvider. Its companion builds the song request link from the
 * configured scheme, with a fixed authority and path.
 */
package unnamed

import android.net.Uri

data class SongRequestDestination(
    private val deeplink: Uri
) : UriProvider() {

    override val uri: Uri get() = deeplink

    companion object {

        fun buildDeeplink(applicationConfig: ApplicationConfig): Uri =
            with(Uri.Builder()) {
                scheme(applicationConfig.scheme)
                authority("requestival")
                path("/songRequest")
                build()
            }
    }
}
