package unnamed

import android.net.Uri

/**
 * The guest selector form, opened by its deep link on the song request (requestival) authority.
 */
data class GuestSelectorDestination(
    private val deeplink: Uri,
) : UriProvider() {
    override val uri: Uri get() = deeplink

    companion object {
        fun buildUri(applicationConfig: ApplicationConfig): Uri =
            with(Uri.Builder()) {
                scheme(applicationConfig.scheme)
                authority("requestival")
                path("/guestSelector")
                build()
            }
    }
}
